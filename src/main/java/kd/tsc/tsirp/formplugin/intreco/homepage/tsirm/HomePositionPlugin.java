/*
 * Lists job adverts on a home page card and opens them on click. afterCreateNewData fetches a list
 * of maps from a business service and writes each map's id, name and org into one row of the
 * entryentity card entry. Rows whose org is empty have their org field hidden. click opens the
 * full advert list for the viewmore control. For clicks in the position_ap container, it opens the
 * advert of the entry's current row in view mode.
 */
package kd.tsc.tsirp.formplugin.intreco.homepage.tsirm;

import java.util.EventObject;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import kd.bos.base.BaseShowParameter;
import kd.bos.bill.BillOperationStatus;
import kd.bos.bill.OperationStatus;
import kd.bos.entity.datamodel.AbstractFormDataModel;
import kd.bos.entity.datamodel.TableValueSetter;
import kd.bos.form.OpenStyle;
import kd.bos.form.ShowType;
import kd.bos.form.cardentry.CardEntry;
import kd.bos.form.container.Container;
import kd.bos.form.control.Control;
import kd.bos.list.ListShowParameter;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.hr.hbp.formplugin.web.HRDynamicFormBasePlugin;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description: 员工中心-首页-招聘广告控件插件
 */
public class HomePositionPlugin extends HRDynamicFormBasePlugin {


    @Override
    public void registerListener(EventObject evt) {
        super.registerListener(evt);
        addClickListeners("viewmore");

        // Clicks inside the position_ap container reach click with a key other than viewmore, so
        // they take the advert detail path.
        Container container = getControl("position_ap");
        container.addClickListener(this);
    }

    @Override
    public void afterCreateNewData(EventObject evt) {
        super.afterCreateNewData(evt);

     // 调用后台逻辑查询得出招聘广告数据
        List<Map<String, String>> list = (List<Map<String, String>>) DispatchServiceHelper.invokeBizService("tsc", "tsirm", "HomePageService", "getAdvertList");

        // 组装招聘广告分录数据
        TableValueSetter vs = new TableValueSetter();

        CardEntry cardEntry = getView().getControl("entryentity");
        // Index i in the setter matches index i in the list, so service order becomes row order.
        // For example, a three-item list fills rows 0 to 2.
        for (int i = 0; i < list.size(); i++) {
            vs.set("position_id", list.get(i).get("id"), i);
            vs.set("position_name", list.get(i).get("name"), i);
            vs.set("org", list.get(i).get("org"), i);

            // 注1：如果组织为空，则隐藏组织维度的展示
            if (StringUtils.isEmpty(list.get(i).get("org"))) {
                // Visibility is set by row index before the rows themselves are created below.
                cardEntry.setChildVisible(false, i, "org");
            }

        }

        ((AbstractFormDataModel) getModel()).batchCreateNewEntryRow("entryentity", vs);

    }

    @Override
    public void click(EventObject evt) {
        super.click(evt);

        Control control = (Control) evt.getSource();
        String key = control.getKey();

        if ("viewmore".equals(key)) {
            // 跳转至招聘广告列表
            showFormHandle();
        } else {
            // 跳转到招聘广告正文
            showPositionFormHandle();
        }
    }

    /**
     * 跳转到招聘广告正文
     */
    private void showPositionFormHandle() {
        // The current row of entryentity is taken as the clicked advert. position_id holds the id
        // as a string, which is parsed into a Long primary key.
        int index = getModel().getEntryCurrentRowIndex("entryentity");
        String positionIdStr = (String) getModel().getValue("position_id", index);

        BaseShowParameter showParameter = new BaseShowParameter();
        showParameter.setFormId("tsirm_openadvert");
        showParameter.setPkId(Long.valueOf(positionIdStr));
        showParameter.setBillStatus(BillOperationStatus.VIEW);
        showParameter.setStatus(OperationStatus.VIEW);

        OpenStyle openStyle = showParameter.getOpenStyle();
        Optional.ofNullable(openStyle).ifPresent(style -> style.setShowType(ShowType.MainNewTabPage));
        getView().showForm(showParameter);
    }


    /**
     * 在新标签打开招聘广告列表
     */
    private void showFormHandle() {
        ListShowParameter showParameter = new ListShowParameter();
        // The list shows records of the tsirm_openadvert bill through the tsirm_openadvertlist
        // list form.
        showParameter.setBillFormId("tsirm_openadvert");
        showParameter.setFormId("tsirm_openadvertlist");

        OpenStyle openStyle = showParameter.getOpenStyle();
        Optional.ofNullable(openStyle).ifPresent(style -> style.setShowType(ShowType.MainNewTabPage));
        getView().showForm(showParameter);
    }

}
