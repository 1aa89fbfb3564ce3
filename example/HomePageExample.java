/*
 * Opens the home-page form, prints what its open events left in the data model and controls, and
 * then turns each input line into a click. After each click it prints the parameter that the click
 * handler passed to showForm, together with the extra fields of that parameter's subclass.
 */
import java.util.Scanner;

import kd.bos.base.BaseShowParameter;
import kd.bos.entity.datamodel.AbstractFormDataModel;
import kd.bos.form.FormShowParameter;
import kd.bos.form.FormView;
import kd.bos.form.cardentry.CardEntry;
import kd.bos.form.control.Image;
import kd.bos.form.control.Label;
import kd.bos.list.ListShowParameter;
import kd.tsc.tsirm.service.HomePageService;

/**
 * Opens the employee-centre home page in the stand-in host and prints what its plug-ins put on it, then
 * passes clicks from standard input, one per line: a control key, optionally with a card row (from 0).
 */
public class HomePageExample {

    public static void main(String[] args) {
        FormView view = new FormView("tsirp_homepage");
        // The plug-ins' registerListener, afterCreateNewData and afterBindData handlers run only
        // inside open(), so every read below needs this call to come first.
        view.open();
        AbstractFormDataModel model = view.getModel();
        for (String field : new String[] {"name", "number", "company", "org", "post"}) {
            System.out.println(field + ": " + model.getValue(field));
        }
        System.out.println("head_pic: " + view.<Image>getControl("head_pic").getUrl());
        CardEntry cards = view.getControl("entryentity");
        // An org child that was never hidden counts as visible, so the marker appears only after
        // an explicit hide.
        for (int row = 0; row < model.getEntryRowCount("entryentity"); row++) {
            System.out.println("card " + row + ": " + model.getValue("position_id", row) + " "
                    + model.getValue("position_name", row) + ", org " + model.getValue("org", row)
                    + (cards.isChildVisible(row, "org") ? "" : "(hidden)"));
        }
        for (String key : new String[] {"my_collect", "my_application"}) {
            System.out.println(key + ": " + view.<Label>getControl(key).getText() + " " + view.getControlMetadata(key));
        }
        // The set is static, so it holds every account bound since the JVM started, not only the
        // ones bound by this opening.
        System.out.println("bound accounts: " + HomePageService.getBoundAccounts());

        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            // "position_ap 1" splits into a key and row 1. A blank line becomes one empty key,
            // which matches no control.
            String[] click = in.nextLine().trim().split("\\s+");
            if (click.length > 1) {
                // A second token that is not an integer makes parseInt throw. Any further tokens
                // are ignored, and the entry is always entryentity.
                view.click(click[0], "entryentity", Integer.parseInt(click[1]));
            } else {
                view.click(click[0]);
            }
            // This is the last parameter passed to showForm, so a click that shows nothing prints
            // the previous form again. Before any form is shown it is null.
            FormShowParameter form = view.getShownForm();
            System.out.println("opened " + form.getFormId() + " \"" + form.getCaption() + "\" "
                    + form.getOpenStyle().getShowType() + " " + form.getCustomParams()
                    + (form.getStatus() == null ? "" : " status " + form.getStatus())
                    + (form instanceof BaseShowParameter ? " pk " + ((BaseShowParameter) form).getPkId()
                            + " bill status " + ((BaseShowParameter) form).getBillStatus() : "")
                    + (form instanceof ListShowParameter ? " bill " + ((ListShowParameter) form).getBillFormId() : ""));
        }
    }
}
