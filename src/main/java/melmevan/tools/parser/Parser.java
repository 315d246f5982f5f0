/*
 * Base for parsers that split a ByteArray into named sections and record per-byte colour marks. A
 * subclass fills lst and lstSection from parse(). Callers then read both through read-only views
 * and map a section-relative position to an absolute offset with position().
 */
package melmevan.tools.parser;

import melmevan.ui.tools.ColorList;
import melmevan.util.ByteArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.graphics.Color;

public abstract class Parser {
	
	/**
	 * One coloured byte: offset i in the buffer, with a foreground and a background colour.
	 */
	public static class ColorElement {
		int i;
		Color color;
		Color back;
		
		public ColorElement(int i, Color color, Color back) {
			this.i = i;
			this.color = color;
			this.back = back;
		}
		
		public ColorElement() {
			
		}
		
		public final int getI() {
			return i;
		}
		
		public final Color getColor() {
			return color;
		}
		
		public final Color getBack() {
			return back;
		}
	}
	
	/**
	 * Named range of the buffer starting at offset debut; a length of -1 means unbounded, as in
	 * the default "Tout" section that starts at 0.
	 */
	public static class Section {
		String name;
		int debut;
		int length;
		public Section(String name,int debut,int length) {
			this.name = name;
			this.debut = debut;
			this.length = length;
		}
		
		public Section() {
			this("Tout",0,-1);
		}
		
		public final String getName() {
			return name;
		}
		
		public final int getDebut() {
			return debut;
		}
		
		public final int getLength() {
			return length;
		}
	}

	protected ByteArray byteArray = null;
	/**
	 * Filled only through addColor; a subclass may clear it when parsing fails.
	 */
	ArrayList<ColorElement> lst = new ArrayList<ColorElement>();
	ArrayList<Section> lstSection = new ArrayList<Section>();
	
	ColorList cl = null;
	
	public Parser(ByteArray byteArray,ColorList cl) {
		this.byteArray = byteArray;
		this.cl = cl;
	}
	
	public abstract boolean parse();
	
	protected void addColor(int i, Color color, Color back) {
		lst.add(new ColorElement(i, color, back));
	}
	
	public final List<ColorElement> getLst() {
		return Collections.unmodifiableList(lst);
	}
	
	public final List<Section> getLstSection() {
		return Collections.unmodifiableList(lstSection);
	}
	
	/**
	 * Default text shows just the byte value at i; length is ignored here.
	 */
	public String message(int i, int length) {
		return "Donnee "+Integer.toString(byteArray.getByte(i));
	}
	
	/**
	 * Converts a 1-based position inside section sc into an absolute offset, treating 0 as 1.
	 * Example: with debut 100 and length 10, pos 3 gives 102 and pos 11 gives -1. With length -1
	 * any pos is accepted, and a null section returns pos unchanged.
	 */
	public int position(Section sc, int pos) {
		if (sc != null) {
			if (pos == 0) 
				pos = 1;
			if (pos < (sc.length+1) || sc.length == -1)
				return sc.debut + pos - 1;
			else
				return -1;
		}
		return pos;
	}
	
}
