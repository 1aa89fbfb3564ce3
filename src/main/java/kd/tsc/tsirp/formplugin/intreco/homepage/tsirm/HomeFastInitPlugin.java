/*
 * Turns four clickable controls on a home page into shortcuts. registerListener subscribes the
 * form to clicks on all four keys. click reads the clicked image's key and either opens the apply
 * home page or opens the personal center form. For the personal center, the matching tab key from
 * PARAM_MAP is passed as the activetab custom parameter so that tab is selected. Both targets open
 * in a new main tab.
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
import kd.bos.form.control.Image;
import kd.hr.hbp.formplugin.web.HRDynamicFormBasePlugin;

/**
 * @Description: 员工中心-首页-快速入口控件插件
 */
public class HomeFastInitPlugin extends HRDynamicFormBasePlugin {

    /**
     * key代表控件key，value代表目标页面的tabKey
     */
    private static final Map<String, String> PARAM_MAP = new HashMap<>();

    static {
        // Filled once when the class loads, and only read after that. The values are tab keys of
        // tsirm_personalcenter passed as "activetab".
        PARAM_MAP.put("tsirp_emp", "tab_resume");
        PARAM_MAP.put("tsirp_collect", "tab_favoriteadvert");
        PARAM_MAP.put("tsirp_application", "tabpageap1");
    }

    @Override
    public void registerListener(EventObject e) {
        super.registerListener(e);

        // 添加标签的点击事件监听
        addClickListeners("tsirp_home", "tsirp_emp", "tsirp_collect", "tsirp_application");
    }

    @Override
    public void click(EventObject evt) {
        super.click(evt);

        // Every key registered above is routed by this method; the source is read as an Image only
        // to get its key.
        Image image = (Image) evt.getSource();
        String key = image.getKey();

        // 注-1：判断是否为首页的标签控件，是则打开首页页面，不是则打开个人中心表单
        if ("tsirp_home".equals(key)) {
            showTsirmHomeHandle();
        } else {
            // 注-2：点击标签后，打开我要应聘-个人中心表单，并激活点击的标签页，导航到目标页面
            showFormApplicationHandle(key);
        }
    }

    /**
     * 在新标签打开我要应聘-个人中心表单，并激活点击的标签页，导航到目标页面
     * @param key
     */
    private void showFormApplicationHandle(String key) {
        FormShowParameter showParameter = new FormShowParameter();
        showParameter.setFormId("tsirm_personalcenter");
        showParameter.setCaption(
                ResManager.loadKDString("我要应聘-个人中心", "HomeFastInitPlugin_0", "tsc-tsirp-formplugin", new Object[0]));
        // Example: clicking tsirp_collect sends activetab=tab_favoriteadvert. A key that is absent
        // from PARAM_MAP puts a null value here.
        showParameter.setCustomParam("activetab", PARAM_MAP.get(key));
        OpenStyle openStyle = showParameter.getOpenStyle();
        // getOpenStyle may return null, so the show type is set only when a style object exists.
        // The form then opens as a new tab in the main page.
        Optional.ofNullable(openStyle).ifPresent(style -> style.setShowType(ShowType.MainNewTabPage));
        getView().showForm(showParameter);
    }

    /**
     * 在新标签打开我要应聘-首页
     */
    private void showTsirmHomeHandle() {
        FormShowParameter showParameter = new FormShowParameter();
        // No activetab parameter is passed on this path, so the home page opens with its default
        // state.
        showParameter.setFormId("tsirm_homepage_apply");
        showParameter.setCaption(ResManager.loadKDString("我要应聘-首页", "HomeFastInitPlugin_1", "tsc-tsirp-formplugin", new Object[0]));
        OpenStyle openStyle = showParameter.getOpenStyle();
        Optional.ofNullable(openStyle).ifPresent(style -> style.setShowType(ShowType.MainNewTabPage));
        getView().showForm(showParameter);
    }


}
