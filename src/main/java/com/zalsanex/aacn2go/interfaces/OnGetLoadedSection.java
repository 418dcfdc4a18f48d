/*
 * Declares a single callback that hands a Section back to whoever asks for it.
 */
package com.zalsanex.aacn2go.interfaces;

import com.zalsanex.aacn2go.model.Section;

public interface OnGetLoadedSection {
    Section onGetLoadedSection();
}
