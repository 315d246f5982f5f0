/*
 * Parser for buffers made of fixed 128-byte blocks: each block becomes a section named from two of
 * its bytes, and those two bytes are marked red on white.
 */
package melmevan.tools.parser;

import melmevan.ui.tools.ColorList;
import melmevan.util.ByteArray;

public class ParserB2 extends Parser {
	
	
	public ParserB2(ByteArray byteArray, ColorList cl) {
		super(byteArray, cl);
	}

	/* (non-Javadoc)
	 * @see melmevan.tools.parser.Parser#parse()
	 */
	@Override
	public boolean parse() {
		
		int size = byteArray.length();
		
		// Only lengths that are an exact multiple of 128 are accepted; a zero length passes with
		// just the default section and no blocks.
		if (size%128 == 0) {
			// The default section sits at index 0, so block k (counted from 0) lands at index k+1.
			this.lstSection.add(new Parser.Section());
			
			int block = size/128;
			for (int i=0;i<block;i++) {
				int i128 = i*128;
				int i128_35 = i128+35;
				addColor(i128, cl.getRed(), cl.getWhite());
				// The section name joins the bytes at block offsets 0 and 35, converted to text.
				String str = byteArray.getByteArray(i128, 1).convertToString();
				str += byteArray.getByteArray(i128_35, 1).convertToString();
				addColor(i128_35, cl.getRed(), cl.getWhite());
				this.lstSection.add(new Parser.Section(str, i128, 128));
			}
			
			return true;
		}
		
		
		return false;
	}
	
	@Override
	public String message(int i, int length) {
		int lengthr = Math.max(length,0);
		// Block is 1-based, which matches the section index shifted by the default section.
		// Example: i=300 gives block 3 and position 45, and l is capped at 84 so the value never
		// runs past the block's end.
		int block = i/128+1;
		int position = i%128+1;
		int l = Math.min(lengthr, 128-position+1);
		String valeur = byteArray.getByteArray(i, l).convertToString();
		return "Bloc B2 ("+block+") Type "+this.lstSection.get(block).name+"  Position ("+position+") Valeur :\""+valeur+"\"  ";
	}

}
