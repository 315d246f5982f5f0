/*
 * Fallback parser that recognises no structure: it always succeeds and adds only the default
 * whole-buffer section, with no colour marks.
 */
package melmevan.tools.parser;

import melmevan.ui.tools.ColorList;
import melmevan.util.ByteArray;

public class ParserNO extends Parser {
	
	public ParserNO(ByteArray byteArray,ColorList cl) {
		super(byteArray, cl);
	}

	/* (non-Javadoc)
	 * @see melmevan.tools.parser.Parser#parse()
	 */
	@Override
	public boolean parse() {
		this.lstSection.add(new Parser.Section());
		return true;
	}

}
