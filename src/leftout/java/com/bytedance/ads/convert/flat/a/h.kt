/*
 * Keeps a lambda that, when invoked, builds an insertion-ordered map of keys "1"–"3" to
 * SourceHolder's three sources, indexed 0–2.
 */
package com.bytedance.ads.convert.flat.a

import source.Source
import source.SourceEntry
import source.SourceHolder

internal class h {
  private val a = {
    val sources = SourceHolder.sources
    linkedMapOf(
      "1" to SourceEntry(sources.first as Source, 0),
      "2" to SourceEntry(sources.second as Source, 1),
      "3" to SourceEntry(sources.third as Source, 2))
  }
}
