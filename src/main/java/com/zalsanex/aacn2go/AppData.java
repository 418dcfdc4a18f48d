/*
 * Shares one Category across the process through a single eagerly created instance. The category
 * starts null, and the getter and setter are not synchronized.
 */
package com.zalsanex.aacn2go;

import com.zalsanex.aacn2go.model.Category;

public final class AppData {

	private static final AppData INSTANCE = new AppData();
	
	private Category loadedCategory;

    private AppData() {

    }

	public static AppData getInstance()
	{
		return INSTANCE;
	}

    public Category getLoadedCategory() {
        return loadedCategory;
    }

    public void setLoadedCategory(Category loadedCategory) {
        this.loadedCategory = loadedCategory;
    }
}
