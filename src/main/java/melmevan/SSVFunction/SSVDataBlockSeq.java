package melmevan.SSVFunction;

import java.util.ArrayList;
import java.util.List;

/**
 * Suite des blocs SSV d'un tampon, avec les positions brutes de leurs entetes et champs.
 */
public class SSVDataBlockSeq {

	public static class SSVDataBlock {

		public static class SSVDataField {
			private final int fieldRawPos;
			private final int nbBytesLength;

			SSVDataField(int fieldRawPos, int nbBytesLength) {
				this.fieldRawPos = fieldRawPos;
				this.nbBytesLength = nbBytesLength;
			}

			/**
			 * @return la position du champ (de sa longueur) dans le tampon
			 */
			public int getFieldRawPos() {
				return fieldRawPos;
			}

			public int getNbBytesLength() {
				return nbBytesLength;
			}
		}

		private final int rawBlockPos;
		private final int nbBytesHeader;
		private final List<SSVDataField> listField = new ArrayList<SSVDataField>();

		SSVDataBlock(int rawBlockPos, int nbBytesHeader) {
			this.rawBlockPos = rawBlockPos;
			this.nbBytesHeader = nbBytesHeader;
		}

		void addField(SSVDataField field) {
			listField.add(field);
		}

		public int getRawBlockPos() {
			return rawBlockPos;
		}

		/**
		 * @return numero de groupe (2 octets) plus octets de longueur
		 */
		public int getNbBytesHeader() {
			return nbBytesHeader;
		}

		public Iterable<SSVDataField> getListField() {
			return listField;
		}
	}

	private final List<SSVDataBlock> listBlock = new ArrayList<SSVDataBlock>();

	void addBlock(SSVDataBlock block) {
		listBlock.add(block);
	}

	public Iterable<SSVDataBlock> getListBlock() {
		return listBlock;
	}
}
