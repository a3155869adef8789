package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ListElement;

import unnamed.ItemElement;

/** An element of a device's item list. */
public class DeviceItem implements ListElement, ItemElement {
}
