/*
 * Fills an employee summary card once the form's data is created. A single business-service call
 * returns a map of string fields. Its name, number, company, org and post entries are copied into
 * model fields with the same names. Its headPicture entry is turned into a full image URL for the
 * head_pic image control.
 */
package kd.tsc.tsirp.formplugin.intreco.homepage.tsirm;

import java.util.EventObject;
import java.util.Map;

import kd.bos.form.control.Image;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.hr.hbp.common.util.HRImageUrlUtil;
import kd.hr.hbp.formplugin.web.HRDynamicFormBasePlugin;

/**
 * @Description: 员工中心-首页-员工简介信息控件插件
 */
public class HomeEmpCvInfoPlugin extends HRDynamicFormBasePlugin {

    @Override
    public void afterCreateNewData(EventObject e) {
        super.afterCreateNewData(e);
        setEmpCvInfoHandle();
    }

    /**
     * 员工中心-首页-员工简介信息控件插件的窗体设置
     */
    private void setEmpCvInfoHandle() {
        // One call is made each time the form is created, and every value below is read by key
        // from this single map.
        Map<String, String> empCvInfoMap = (Map) DispatchServiceHelper.invokeBizService("tsc", "tsirm", "HomePageService", "getEmpCvInfo");
        getModel().setValue("name", empCvInfoMap.get("name"));
        getModel().setValue("number", empCvInfoMap.get("number"));

        String headPicture = empCvInfoMap.get("headPicture");
        Image image = getControl("head_pic");
        image.setUrl(HRImageUrlUtil.getImageFullUrl(headPicture));

        getModel().setValue("company", empCvInfoMap.get("company"));
        getModel().setValue("org", empCvInfoMap.get("org"));
        getModel().setValue("post", empCvInfoMap.get("post"));
    }


}
