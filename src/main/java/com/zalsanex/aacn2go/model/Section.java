/*
 * Recursive content node that Gson builds from JSON. A section can hold nested sections plus any
 * mix of titles, line items, images, notes, list items, a table, column labels, header text, a
 * button title and plain text. Every field is optional: a key absent from the JSON leaves its
 * field null, so callers must check before use. Getters return the stored arrays and objects
 * themselves, so a caller that modifies them changes the section.
 */
package com.zalsanex.aacn2go.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class Section implements Serializable {
	
	private static final long serialVersionUID = 1498689492377256242L;

	/**
	 * Child sections of the same type, letting the content tree nest to any depth.
	 */
	@SerializedName("sections")
	private Section[] sections;
	@SerializedName("card_title")
	private String cardTitle;
	@SerializedName("title")
	private String title;
	/**
	 * The JSON key comes only from the annotation, here lowercase lineitems, so renaming this
	 * field does not change which key fills it.
	 */
	@SerializedName("lineitems")
	private LineItem[] lineItems;
	@SerializedName("meta")
	private SectionMeta meta;
	/**
	 * images (an array of Image) and image (a single string) are read from separate keys and
	 * filled independently.
	 */
	@SerializedName("images")
	private Image[] images;
	@SerializedName("image")
	private String image;
	@SerializedName("caption")
	private String caption;
	@SerializedName("alt_title")
	private String altTitle;
	/**
	 * The key is plural, but the type is a single Note, so Gson expects a JSON object here, not an
	 * array.
	 */
	@SerializedName("notes")
	private Note note;
	@SerializedName("footnote")
	private Footnote footnote;
	/**
	 * itemsPrimary and listitems are separate keys, both holding Item arrays.
	 */
	@SerializedName("itemsPrimary")
	private Item[] itemsPrimary;
	@SerializedName("listitems")
	private Item[] listItems;
	@SerializedName("table")
	private Table table;
	/**
	 * Column labels as a plain string array, separate from the table object.
	 */
	@SerializedName("columns")
	private String[] columns;
	@SerializedName("headerText")
	private HeaderText headerText;
	@SerializedName("text")
	private String text;
	@SerializedName("button_title")
	private String buttonTitle;
	/**
	 * String identifier, reached through getUID/setUID in the same spelling as Bookmark.
	 */
	@SerializedName("uid")
	private String uid;
	
	public Section[] getSections() {
		return sections;
	}

	public void setSections(Section[] sections) {
		this.sections = sections;
	}

	public String getCardTitle() {
		return cardTitle;
	}

	public void setCardTitle(String cardTitle) {
		this.cardTitle = cardTitle;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public LineItem[] getLineItems() {
		return lineItems;
	}

	public void setLineItems(LineItem[] lineItems) {
		this.lineItems = lineItems;
	}

	public SectionMeta getMeta() {
		return meta;
	}

	public void setMeta(SectionMeta meta) {
		this.meta = meta;
	}

	public Image[] getImages() {
		return images;
	}

	public void setImages(Image[] images) {
		this.images = images;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getAltTitle() {
		return altTitle;
	}

	public void setAltTitle(String altTitle) {
		this.altTitle = altTitle;
	}

	public Note getNote() {
		return note;
	}

	public void setNote(Note note) {
		this.note = note;
	}

	public Footnote getFootnote() {
		return footnote;
	}

	public void setFootnote(Footnote footnote) {
		this.footnote = footnote;
	}

	public Item[] getItemsPrimary() {
		return itemsPrimary;
	}

	public void setItemsPrimary(Item[] itemsPrimary) {
		this.itemsPrimary = itemsPrimary;
	}

	public Item[] getListItems() {
		return listItems;
	}

	public void setListItems(Item[] listItems) {
		this.listItems = listItems;
	}

	public Table getTable() {
		return table;
	}

	public void setTable(Table table) {
		this.table = table;
	}

	public String[] getColumns() {
		return columns;
	}

	public void setColumns(String[] columns) {
		this.columns = columns;
	}

	public HeaderText getHeaderText() {
		return headerText;
	}

	public void setHeaderText(HeaderText headerText) {
		this.headerText = headerText;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	/**
	 * @return the buttonTitle
	 */
	public String getButtonTitle() {
		return buttonTitle;
	}

	/**
	 * @param buttonTitle the buttonTitle to set
	 */
	public void setButtonTitle(String buttonTitle) {
		this.buttonTitle = buttonTitle;
	}
	
	/**
	 * @return the uid
	 */
	public String getUID() {
		return uid;
	}

	/**
	 * @param newUID the uid to set
	 */
	public void setUID(String newUID) {
		this.uid = newUID;
	}

	@Override
	public String toString() {
		// Nested sections and items print through Arrays.toString, which calls each element's
		// toString, so the output covers the whole subtree.
		return "Section [sections=" + Arrays.toString(sections) + ", cardTitle=" + cardTitle + ", title=" + title
				+ ", lineItems=" + Arrays.toString(lineItems) + ", meta=" + meta + ", images=" + Arrays.toString(images)
				+ ", image=" + image + ", caption=" + caption + ", altTitle=" + altTitle + ", note=" + note
				+ ", footnote=" + footnote + ", itemsPrimary=" + Arrays.toString(itemsPrimary) + ", listItems="
				+ Arrays.toString(listItems) + ", table=" + table + ", columns=" + Arrays.toString(columns)
				+ ", headerText=" + headerText + ", text=" + text + ", buttonTitle="+ buttonTitle + ", uid=" + uid + "]";
	}
}
