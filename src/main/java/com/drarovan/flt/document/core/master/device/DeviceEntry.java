package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ListElement;

import unnamed.EntryElement;

/** An element of a device's entry list. */
public class DeviceEntry implements ListElement, EntryElement {
}
