package melmevan.util.amc;

import melmevan.exception.ParameterException;
import melmevan.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class EDIUtil {

	/**
	 * Cache keyed by the raw number. WeakHashMap is not synchronized, and an entry can drop out
	 * once its key string is no longer strongly referenced.
	 */
	private static WeakHashMap<String, EDI> mapconvert = new WeakHashMap<String, EDI>(20);

	/**
	 * Parses a numEDI<br>
	 * information supplémentaire du code NumeroComplEDI
	 */
	public static EDI parseNumEDI(String numEDI) {
		// A cached EDI is shared by every caller, and its getters return the live lists, so
		// changing them changes later results too.
		EDI tmp = mapconvert.get(numEDI);
		if (tmp != null)
			return tmp;
		tmp = new EDI(numEDI);
		mapconvert.put(numEDI, tmp);
		return tmp;
	}

	/**
	 * Parses a numEDI
	 *
	 * @param numEDI
	 *            the numEDI
	 * @param lstCritSec2
	 *            the lst crit sec2
	 * @param lstTypeConv2
	 *            the lst type conv2
	 * @throws ParameterException
	 *             the parameter exception
	 */
	public static void parseNumEDI(String numEDI, List<String> lstCritSec2, List<String> lstTypeConv2) throws ParameterException {
		parseNumEDI(numEDI, lstCritSec2, lstTypeConv2, false);
	}

	/**
	 * Parses a numEDI
	 *
	 * @param numEDI
	 *            the numEDI
	 * @param lstCritSec2
	 *            the lst crit sec2
	 * @param lstTypeConv2
	 *            the lst type conv2
	 * @param useAny
	 *            the use any
	 * @throws ParameterException
	 *             the parameter exception
	 */
	public static void parseNumEDI(String numEDI, List<String> lstCritSec2, List<String> lstTypeConv2, boolean useAny)
			throws ParameterException {
		// At most 17 characters are kept: the prefix digit, 2 conventions of 2 characters and 4
		// criteria of 3 characters (1 + 4 + 12). The cut happens before trim, so leading spaces
		// count toward the 17.
		int len = numEDI.length();

		if (len > 17) {
			numEDI = numEDI.substring(0, 17);
		}
		numEDI = numEDI.trim();
		len = numEDI.length();

		// TODO format curieux
		if (len < 3) {
			if (useAny) {
				lstTypeConv2.add("%");
				lstCritSec2.add("%");
			}
			return;
		}

		DESC_EDI desc = null;
		// The first character selects the layout; any character other than "1" or "2" is rejected.
		for (DESC_EDI en : DESC_EDI.values())
			if (en.toString().equals(numEDI.substring(0, 1)))
				desc = en;
		if (desc == null)
			throw new ParameterException("NumeroComplEDI - format incorrect : " + numEDI, 0);
		try {
			int pos = 1;
			switch (desc) {
			// Example: "1AB123" gives convention "AB" and criterion "123". A length of 4 or 5
			// makes the criterion substring throw after "AB" has already been added.
			case TYPE1: // type 1 : 2 car pour conv puis 3 car pour crit
				lstTypeConv2.add(numEDI.substring(pos, pos + 2));
				if (len > 3) {
					lstCritSec2.add(numEDI.substring(pos + 2, pos + 5));
				} else if (useAny) {
					lstCritSec2.add("%");
				}
				break;

			case TYPE2: {
				// type TP : jusqu'à 2 * 2 car pour conv
				// puis jusqu'à 4 * 3 car pour crit
				for (int co = 0; co < 2 && pos < (len - 1); co++, pos += 2) {
					lstTypeConv2.add(numEDI.substring(pos, pos + 2));
				}
				for (int cr = 0; cr < 4 && pos < (len - 2); cr++, pos += 3) {
					lstCritSec2.add(numEDI.substring(pos, pos + 3));
				}

			}
				break;
			}

		} catch (Exception e) {
			// Any parsing exception is reported as ParameterException, and whatever was added
			// before it stays in the lists.
			throw new ParameterException("NumeroComplEDI - format incorrect : " + numEDI, 0);
		}
	}

	/**
	 * The Enum DESC_EDI
	 */
	enum DESC_EDI {
		TYPE1("1"), TYPE2("2");
		String num;

		DESC_EDI(String num) {
			this.num = num;
		}

		@Override
		public String toString() {
			return num;
		}
	}

	/**
	 * The Class EDI
	 */
	public static class EDI {

		/** The edi. */
		// attributs
		String edi = null;

		/** The lst crit sec. */
		List<String> lstCritSec;

		/** The lst type conv. */
		List<String> lstTypeConv;

		/**
		 * Instantiates a new eDI.
		 *
		 * @param edi
		 *            the edi
		 */
		public EDI(String edi) {
			this.edi = edi;
			this.lstCritSec = new ArrayList<String>();
			this.lstTypeConv = new ArrayList<String>();
			try {
				// Errors are swallowed, so an invalid number leaves empty or partly filled lists;
				// isEmpty() shows only the fully empty case.
				EDIUtil.parseNumEDI(edi, lstCritSec, lstTypeConv, false);
			} catch (Exception e) {
			}
		}

		/**
		 * Gets the edi.
		 *
		 * @return the edi
		 */
		public final String getEdi() {
			return edi;
		}

		/**
		 * Gets the lst crit sec.
		 *
		 * @return the lst crit sec
		 */
		public final List<String> getLstCritSec() {
			return lstCritSec;
		}

		/**
		 * Gets the lst type conv.
		 *
		 * @return the lst type conv
		 */
		public final List<String> getLstTypeConv() {
			return lstTypeConv;
		}

		/**
		 * Checks if is empty.
		 *
		 * @return true, if is empty
		 */
		public final boolean isEmpty() {
			if (lstCritSec.isEmpty() && lstTypeConv.isEmpty())
				return true;
			return false;
		}

		/**
		 * To string.
		 *
		 * @return the string
		 */
		@Override
		public String toString() {
			return "Donnée EDI :" + "\nType Convention =" + StringUtils.toString(",", lstTypeConv) + "\nCritère Secondaire="
					+ StringUtils.toString(",", lstCritSec) + "\n";
		}

	}

}
