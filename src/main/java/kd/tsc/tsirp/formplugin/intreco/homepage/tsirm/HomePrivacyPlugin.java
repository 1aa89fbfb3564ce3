/*
 * Handles a privacy statement link on a home page. After data binding, it calls the bindAccount
 * business service. A click on the registered control opens the tsrsb_privacy form as a modal
 * dialog, passing a view custom parameter.
 */
package kd.tsc.tsirp.formplugin.intreco.homepage.tsirm;

import java.util.EventObject;
import java.util.Optional;

import kd.bos.bill.OperationStatus;
import kd.bos.form.FormShowParameter;
import kd.bos.form.OpenStyle;
import kd.bos.form.ShowType;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.hr.hbp.formplugin.web.HRDynamicFormBasePlugin;

/**
 * @Description: 员工中心-首页-依据隐私声明标签插件
 */
public class HomePrivacyPlugin extends HRDynamicFormBasePlugin {

    @Override
    public void registerListener(EventObject evt) {
        super.registerListener(evt);
        addClickListeners("privacy_statement");
    }

    @Override
    public void afterBindData(EventObject e) {
        // The value returned by this service call is not used.
        DispatchServiceHelper.invokeBizService("tsc", "tsirm", "HomePageService", "bindAccount");
    }

    @Override
    public void click(EventObject evt) {
        super.click(evt);
        // The source key is not checked, so any click routed here opens the statement; only
        // privacy_statement is registered above.
        showFormHandle();
    }

    /**
     * 打开【依据隐私声明】表单，显示【依据隐私声明】内容
     */
    private void showFormHandle() {
        FormShowParameter showParameter = new FormShowParameter();
        showParameter.setFormId("tsrsb_privacy");
        showParameter.setCustomParam("view", OperationStatus.VIEW);

        OpenStyle openStyle = showParameter.getOpenStyle();
        Optional.ofNullable(openStyle).ifPresent(style -> style.setShowType(ShowType.Modal));
        getView().showForm(showParameter);
    }
}
