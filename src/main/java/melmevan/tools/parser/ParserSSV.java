/*
 * Parser that decodes the buffer as a sequence of SSV data blocks through SSVDataBlockUtil and
 * colours their headers. The first two bytes of each block are yellow, the rest of the block
 * header red, and each field's length bytes green, all on black.
 */
package melmevan.tools.parser;

import melmevan.SSVFunction.SSVDataBlockSeq;
import melmevan.SSVFunction.SSVDataBlockUtil;
import melmevan.ui.tools.ColorList;
import melmevan.util.ByteArray;

public class ParserSSV extends Parser {

	public ParserSSV(ByteArray byteArray, ColorList cl) {
		super(byteArray, cl);
	}

	/* (non-Javadoc)
	 * @see melmevan.tools.parser.Parser#parse()
	 */
	@Override
	public boolean parse() {
		// Any exception during decoding makes parse return false with the colour marks cleared;
		// sections already added stay in the list.
		try {
			SSVDataBlockUtil lectureBlocs = new SSVDataBlockUtil(byteArray.getBytes());
			SSVDataBlockSeq blockSeq = lectureBlocs.getBlocSeq();
			this.lstSection.add(new Parser.Section());
			for (SSVDataBlockSeq.SSVDataBlock block : blockSeq.getListBlock()) {
				int n = block.getRawBlockPos();
				addColor(n+0, cl.getYellows(), cl.getBlack());
				addColor(n+1, cl.getYellows(), cl.getBlack());
				
				int lenHeader = block.getNbBytesHeader();
				// Starts at 2 because the first two header bytes are already yellow; a header of
				// two bytes or fewer gets no red.
				for (int i=2;i<lenHeader;i++) {
					addColor(n+i, cl.getRed(), cl.getBlack());
				}
				
				for (SSVDataBlockSeq.SSVDataBlock.SSVDataField field : block.getListField()) {
					int lenFieldHeader = field.getNbBytesLength(); 
					int posfield = field.getFieldRawPos();
					
					for (int i=0;i<lenFieldHeader;i++)
						addColor(posfield+i, cl.getGreen(), cl.getBlack());
					
				}
				
			}			
			return true;
		} catch (Exception e) {
			this.lst.clear();
			return false;
		}
	}
}
