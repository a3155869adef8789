/*
 * Keeps one presenter per section document in a single shared instance, making each presenter on
 * the first request for its section.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.document.core.iface.SectionDocument;
import java.util.Map;
import java.util.WeakHashMap;
import unnamed.SectionPresenter;

/**
 * The application's presenters, one per section document, made on first request.
 */
public final class PresenterRegistry {

  private static final PresenterRegistry INSTANCE = new PresenterRegistry();

  /**
   * Keys are held weakly, so an entry can be dropped once its section document is no longer
   * reachable elsewhere.
   */
  private final Map<SectionDocument, SectionPresenter> presenters = new WeakHashMap<>();

  private PresenterRegistry() {
  }

  public static PresenterRegistry getInstance() {
    return INSTANCE;
  }

  public SectionPresenter getPresenter(SectionDocument section) {
    // A second request for the same section returns the presenter made by the first.
    return presenters.computeIfAbsent(section, s -> new SectionPresenter());
  }

}
