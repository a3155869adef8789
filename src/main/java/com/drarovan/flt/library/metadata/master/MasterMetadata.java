package com.drarovan.flt.library.metadata.master;

import unnamed.AbstractLibrary;
import unnamed.LibraryRepository;

/**
 * The "metadata" library that other libraries depend on.
 */
public class MasterMetadata extends AbstractLibrary
{
	private MasterMetadata() {
		super("metadata");
	}

	/** Adds the library unless the repository already holds one named "metadata". */
	public static void register(LibraryRepository repo) {
		if (repo.findLibrary("metadata") == null) {
			repo.addLibrary(new MasterMetadata());
		}
	}
}
