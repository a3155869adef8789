package com.drarovan.flt.document.core.iface.clipboard;

/**
 * A place in a document where clipboard content can be inserted.
 */
public interface DocumentInsertionPoint
{
}
