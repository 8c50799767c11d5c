/*
 * The two values stored in Consumer's title field through setTitle.
 */
package com.ei.blueconsumersdk;

public enum Title {
    MR,
    MRS
}
