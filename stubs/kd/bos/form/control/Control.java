// Stand-in for the form platform's class of this name.
package kd.bos.form.control;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import kd.bos.form.control.events.ClickListener;

public class Control {

    private final List<ClickListener> clickListeners = new ArrayList<>();
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void addClickListener(ClickListener listener) {
        clickListeners.add(listener);
    }

    /** A user's click: every registered listener gets it, with this control as source. */
    public void click() {
        EventObject evt = new EventObject(this);
        clickListeners.forEach(listener -> listener.click(evt));
    }
}
