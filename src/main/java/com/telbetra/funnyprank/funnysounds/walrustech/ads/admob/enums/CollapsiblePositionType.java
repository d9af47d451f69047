/*
 * Declares three position constants, top, bottom and none, with no behavior.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ads.admob.enums;

public enum CollapsiblePositionType {
    top, bottom, none
}
