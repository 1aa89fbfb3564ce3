// Stand-in for the form platform's class of this name.
package kd.bos.form.container;

import kd.bos.form.control.Control;

public class Container extends Control {
}
