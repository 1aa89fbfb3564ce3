/*
 * Shows the user's favourite and application counts on two labels and links each one to the
 * personal center. afterCreateNewData fetches a count map from a business service and writes the
 * collect and application values as label text. A label whose count is zero is shown in grey.
 * Clicking either label opens the personal center form in a new main tab, with activetab taken
 * from PARAM_MAP by the label's key.
 */
package kd.tsc.tsirp.formplugin.intreco.homepage.tsirm;

import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.form.FormShowParameter;
import kd.bos.form.OpenStyle;
import kd.bos.form.ShowType;
import kd.bos.form.control.Label;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.hr.hbp.formplugin.web.HRDynamicFormBasePlugin;

/**
 * @Description: 员工中心-首页-我的收藏、我的应聘数统计
 */
public class HomeTsirmCountPlugin extends HRDynamicFormBasePlugin {

    /**
     * key代表控件key，value代表目标页面的tabKey
     */
    private static final Map<String, String> PARAM_MAP = new HashMap<>();

    static {
        // Here too the static map is filled once when the class loads. The keys
        // must match the two labels registered below.
        PARAM_MAP.put("my_collect", "tab_favoriteadvert");
        PARAM_MAP.put("my_application", "tabpageap1");
    }

    @Override
    public void registerListener(EventObject e) {
        super.registerListener(e);

        // 添加标签的点击事件监听
        Label myCollectLabel = getView().getControl("my_collect");
        // This plugin listens on both labels, and click tells them apart only by the source key.
        myCollectLabel.addClickListener(this);
        Label myApplicationLabel = getView().getControl("my_application");
        myApplicationLabel.addClickListener(this);
    }

    @Override
    public void afterCreateNewData(EventObject e) {
        super.afterCreateNewData(e);

        Map<String, Integer> map = (Map<String, Integer>) DispatchServiceHelper.invokeBizService("tsc", "tsirm", "HomePageService", "getCountMap");

        Label myCollect = getControl("my_collect");
        // String.valueOf prints the Integer as text, so a count of 3 is shown as "3".
        myCollect.setText(String.valueOf(map.get("collect")));
        Label myApplication = getControl("my_application");
        myApplication.setText(String.valueOf(map.get("application")));

        // A zero count sets the label's fc metadata property to the grey #999999 through a
        // metadata update. A non-zero count leaves the label unchanged.
        if (0 == map.get("collect")) {
            Map<String, Object> ctrl = new HashMap<>();
            ctrl.put("fc", "#999999");
            getView().updateControlMetadata("my_collect", ctrl);
        }

        if (0 == map.get("application")) {
            Map<String, Object> ctrl = new HashMap<>();
            ctrl.put("fc", "#999999");
            getView().updateControlMetadata("my_application", ctrl);
        }

    }

    @Override
    public void click(EventObject evt) {
        super.click(evt);
        Label label = (Label) evt.getSource();
        showFormHandle(label.getKey());
    }

    /**
     * 在新标签打开我要应聘-个人中心表单，并激活点击的标签页，导航到目标页面
     * @param key
     */
    private void showFormHandle(String key) {
        FormShowParameter showParameter = new FormShowParameter();
        showParameter.setFormId("tsirm_personalcenter");
        showParameter.setCaption(
                ResManager.loadKDString("我要应聘-个人中心", "HomeFastInitPlugin_0", "tsc-tsirp-formplugin", new Object[0]));
        // Example: clicking my_application passes activetab=tabpageap1, the same tab key that the
        // quick-entry shortcut tsirp_application uses.
        showParameter.setCustomParam("activetab", PARAM_MAP.get(key));
        OpenStyle openStyle = showParameter.getOpenStyle();
        Optional.ofNullable(openStyle).ifPresent(style -> style.setShowType(ShowType.MainNewTabPage));
        getView().showForm(showParameter);
    }





}
