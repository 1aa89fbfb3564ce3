// Stand-in for the form platform's host: the view of one open form.
package kd.bos.form;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import kd.bos.entity.datamodel.AbstractFormDataModel;
import kd.bos.form.control.Control;
import kd.hr.hbp.formplugin.web.HRDynamicFormBasePlugin;

/** Its controls and plug-ins come from metadata/<formId>.properties. */
public class FormView {

    private final Map<String, Control> controls = new HashMap<>();
    private final List<HRDynamicFormBasePlugin> plugins = new ArrayList<>();
    private final AbstractFormDataModel model = new AbstractFormDataModel();
    private final Map<String, Map<String, Object>> controlMetadata = new HashMap<>();
    private FormShowParameter shownForm;

    public FormView(String formId) {
        Properties metadata = new Properties();
        try (InputStream in = FormView.class.getResourceAsStream("/metadata/" + formId + ".properties")) {
            metadata.load(in);
            for (String key : metadata.stringPropertyNames()) {
                if (!"plugins".equals(key)) {
                    Control control = (Control) Class.forName(metadata.getProperty(key)).newInstance();
                    control.setKey(key);
                    controls.put(key, control);
                }
            }
            for (String name : metadata.getProperty("plugins").split(",")) {
                HRDynamicFormBasePlugin plugin = (HRDynamicFormBasePlugin) Class.forName(name.trim()).newInstance();
                plugin.setView(this);
                plugins.add(plugin);
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("cannot open form " + formId, e);
        }
    }

    /** Opens the form: the plug-ins' events, in the host's order. */
    public void open() {
        EventObject evt = new EventObject(this);
        plugins.forEach(plugin -> plugin.registerListener(evt));
        plugins.forEach(plugin -> plugin.afterCreateNewData(evt));
        plugins.forEach(plugin -> plugin.afterBindData(evt));
    }

    public void click(String key) {
        controls.get(key).click();
    }

    /** A click on a card of a card entry: that row becomes the entry's current row first. */
    public void click(String key, String entry, int row) {
        model.setEntryCurrentRowIndex(entry, row);
        click(key);
    }

    public AbstractFormDataModel getModel() {
        return model;
    }

    @SuppressWarnings("unchecked")
    public <T extends Control> T getControl(String key) {
        return (T) controls.get(key);
    }

    public void showForm(FormShowParameter parameter) {
        shownForm = parameter;
    }

    public FormShowParameter getShownForm() {
        return shownForm;
    }

    public void updateControlMetadata(String key, Map<String, Object> metadata) {
        controlMetadata.computeIfAbsent(key, k -> new HashMap<>()).putAll(metadata);
    }

    public Map<String, Object> getControlMetadata(String key) {
        return controlMetadata.getOrDefault(key, new HashMap<>());
    }
}
