/*
 * Checks the home page through FormView, with a freshly opened view in each test. Each test then
 * either reads the model and controls or fires a click and inspects the FormShowParameter that was
 * shown. The expected names, counts and adverts depend on the data file named by the tsirm.data
 * property. The only state shared between tests is that property and HomePageService's static
 * bound-account set.
 */
package kd.tsc.tsirp.formplugin.intreco.homepage.tsirm;

import static java.util.Collections.singletonMap;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;

import kd.bos.base.BaseShowParameter;
import kd.bos.bill.BillOperationStatus;
import kd.bos.bill.OperationStatus;
import kd.bos.entity.datamodel.AbstractFormDataModel;
import kd.bos.form.FormShowParameter;
import kd.bos.form.FormView;
import kd.bos.form.ShowType;
import kd.bos.form.cardentry.CardEntry;
import kd.bos.form.control.Image;
import kd.bos.form.control.Label;
import kd.bos.list.ListShowParameter;
import kd.tsc.tsirm.service.HomePageService;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HomePageTest {

    private FormView view;

    @BeforeEach
    void openHomePage() {
        // HomePageService reads this path again on every call, so it must be set before open().
        // The relative path resolves against the working directory.
        System.setProperty("tsirm.data", "src/test/resources/tsirm-data.properties");
        // getBoundAccounts returns the static set itself, so clearing it here keeps an earlier
        // test's binding out of openingBindsTheAccount.
        HomePageService.getBoundAccounts().clear();
        view = new FormView("tsirp_homepage");
        view.open();
    }

    /**
     * The form id and show type are compared as one string so that a failure reports both. The
     * returned parameter lets callers go on to check the caption and params.
     */
    private FormShowParameter click(String key, String formId, ShowType showType) {
        view.click(key);
        assertEquals(formId + " " + showType, view.getShownForm().getFormId() + " "
                + view.getShownForm().getOpenStyle().getShowType());
        return view.getShownForm();
    }

    private void assertOpensPersonalCenter(String key, String tab) {
        FormShowParameter form = click(key, "tsirm_personalcenter", ShowType.MainNewTabPage);
        assertEquals("我要应聘-个人中心", form.getCaption());
        // Equality with singletonMap means activetab must be the only custom parameter; any second
        // key makes this fail.
        assertEquals(singletonMap("activetab", tab), form.getCustomParams());
    }

    /**
     * An empty org prints as nothing, which produces the double space in "12 Designer  false". The
     * last part is whether that card's org child is visible.
     */
    private String row(int row) {
        AbstractFormDataModel model = view.getModel();
        return model.getValue("position_id", row) + " " + model.getValue("position_name", row) + " "
                + model.getValue("org", row) + " " + view.<CardEntry>getControl("entryentity").isChildVisible(row, "org");
    }

    @Test
    void employeeCardShowsTheEmployee() {
        AbstractFormDataModel model = view.getModel();
        assertEquals("Li T7 Acme QA Tester", model.getValue("name") + " " + model.getValue("number") + " "
                + model.getValue("company") + " " + model.getValue("org") + " " + model.getValue("post"));
        assertEquals("http://localhost:8080/images/head/t7.png", view.<Image>getControl("head_pic").getUrl());
    }

    @Test
    void quickEntriesOpenTheRecruitingPages() {
        assertEquals("我要应聘-首页", click("tsirp_home", "tsirm_homepage_apply", ShowType.MainNewTabPage).getCaption());
        assertOpensPersonalCenter("tsirp_emp", "tab_resume");
        assertOpensPersonalCenter("tsirp_collect", "tab_favoriteadvert");
        assertOpensPersonalCenter("tsirp_application", "tabpageap1");
    }

    @Test
    void advertCardsFillInAndHideOnlyAnEmptyOrg() {
        assertEquals(2, view.getModel().getEntryRowCount("entryentity"));
        // Rows come in id order, 7 before 12. The first card keeps its org visible, while the
        // second has an empty org and its org child hidden.
        assertEquals("7 Tester QA true", row(0));
        assertEquals("12 Designer  false", row(1));
    }

    @Test
    void clickedCardOpensItsAdvertInViewMode() {
        // Row 1 becomes the entry's current row before the listeners run, so the handler reads the
        // second card.
        view.click("position_ap", "entryentity", 1);
        BaseShowParameter form = (BaseShowParameter) view.getShownForm();
        assertEquals("tsirm_openadvert VIEW VIEW MainNewTabPage", form.getFormId() + " " + form.getStatus() + " "
                + form.getBillStatus() + " " + form.getOpenStyle().getShowType());
        // The boxed 12L equals only a Long pk, so a pk stored as "12" or as an Integer fails here.
        assertEquals(12L, form.getPkId());
    }

    @Test
    void viewMoreOpensTheAdvertList() {
        ListShowParameter form = (ListShowParameter) click("viewmore", "tsirm_openadvertlist", ShowType.MainNewTabPage);
        assertEquals("tsirm_openadvert", form.getBillFormId());
    }

    @Test
    void openingBindsTheAccount() {
        // Opening must bind exactly the employee number T7 and nothing else.
        assertEquals(Collections.singleton("T7"), HomePageService.getBoundAccounts());
    }

    @Test
    void privacyStatementOpensAsModal() {
        FormShowParameter form = click("privacy_statement", "tsrsb_privacy", ShowType.Modal);
        assertEquals(singletonMap("view", OperationStatus.VIEW), form.getCustomParams());
    }

    @Test
    void countsShowAndGreyOnlyAZero() {
        assertEquals("1 0", view.<Label>getControl("my_collect").getText() + " "
                + view.<Label>getControl("my_application").getText());
        // getControlMetadata gives an empty map for a control that was never updated. The count of
        // 1 must therefore leave my_collect unstyled, while the 0 count gets the grey colour.
        assertEquals(Collections.emptyMap(), view.getControlMetadata("my_collect"));
        assertEquals(singletonMap("fc", "#999999"), view.getControlMetadata("my_application"));
    }

    @Test
    void countsOpenTheirPersonalCenterTab() {
        assertOpensPersonalCenter("my_collect", "tab_favoriteadvert");
        assertOpensPersonalCenter("my_application", "tabpageap1");
    }
}
