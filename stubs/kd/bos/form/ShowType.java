// Stand-in for the form platform's class of this name.
package kd.bos.form;

public enum ShowType {
    MainNewTabPage, Modal
}
