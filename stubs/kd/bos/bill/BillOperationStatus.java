// Stand-in for the form platform's class of this name.
package kd.bos.bill;

public enum BillOperationStatus {
    VIEW
}
