package melmevan.communication.protocole;

import melmevan.constant.ICommon;
import melmevan.core.Console;
import melmevan.exception.ExceptionMelmevan;
import melmevan.exception.FatalException;
import melmevan.exception.SegmentException;
import melmevan.exception.WriteException;
import melmevan.filemanager.log.IDump;
import melmevan.filemanager.log.cmd.DumpCmd;
import melmevan.net.server.CommunicationCore;
import melmevan.util.ByteArray;
import melmevan.util.GroupData;
import melmevan.util.ListGroupData;
import melmevan.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Accès aux paramètres de la commandes gestion des test surcharge ...
 */
public abstract class CommunCompute<C> implements ICommon {
	/**
	 * La commande brute sous forme de ByteArray
	 */
	protected ByteArray[] barray = new ByteArray[0];
	/**
	 * La commande au format interne
	 */
	protected C icommand = null;
	
	/** Tableaux des segments de la commande */
	private FieldSegment[] segments = null;
	
	/** Retourne la list des segment */
	abstract public FieldSegment[] getFieldSegments();

	/**
	 * Retourne le Code PS à l'indice donné
	 * 
	 * @param indice
	 *            numéro du l'élément arrayString
	 * @return le code ps si trouvé, sinon une chaîne vide
	 */
	protected String getCodePS(int indice) {
		// An index with no element gives an empty string, never null.
		ByteArray bs = ObjectUtil.get(indice, barray);
		if (bs != null) {
			return bs.convertToString();
		} else {
			return "";
		}
	}

	/**
	 * Retourne un argument de l'arrayList entre#nomcommande et le |
	 * 
	 * @param indice
	 *            l'argument a rechercher
	 * @return l'argument Attention l'argument peut etre null et vide
	 */
	protected String getArgument(int indice) {
		ByteArray bs = ObjectUtil.get(indice, barray);
		if (bs != null) {
			return bs.convertToString();
		} else {
			return "";
		}
	}

	/**
	 * Retourne un argument de l'arrayList entre#nomcommande et le |
	 * 
	 * @param indice
	 *            l'argument a rechercher
	 * @return l'argument Attention l'argument peut etre null et vide
	 */
	protected ByteArray getByteArrayArgument(int indice) {
		// An index with no element gives a new empty ByteArray, so callers need no null test.
		ByteArray bs = ObjectUtil.get(indice, barray);
		if (bs != null) {
			return bs;
		} else {
			return new ByteArray();
		}
	}

	/** Traitement interne à la commande */
	protected abstract int internalTraitement(ArrayList<ByteArray> lstSend) throws ExceptionMelmevan;

	/**
	 * Same processing with no internal command, so icommand stays null during internalTraitement.
	 */
	final public int traitement(ByteArray[] bin, ArrayList<ByteArray> lstSend) throws ExceptionMelmevan {
		return traitement(bin, lstSend, null);
	}

	/**
	 * Le traitement 
	 * 
	 * @param bin
	 *            ensemble des segments
	 * @param lstSend
	 *            liste de retour
	 * @param command
	 *            la commande au format interne
	 * @return code de retour
	 * @throws ExceptionMelmevan
	 *             la commande n'est pas forme
	 */
	final public int traitement(ByteArray[] bin, ArrayList<ByteArray> lstSend, C command) throws ExceptionMelmevan {
		// Fields below hold one call's state. Each call overwrites them and the finally block
		// clears them, so calls on one instance must not overlap.
		try {
			icommand = command;
			barray = bin;
			segments = getFieldSegments();
			int l = segments.length;
			int lbarray = barray.length;
			// More fields received than declared is refused with code 0. Fewer is accepted, and
			// missing optional fields read as empty through the getters.
			if (l < lbarray) {
                throw new SegmentException("Paramètre inconnu:"
                        + lbarray, 0);
			}
			// Only mandatory segments are checked, in declaration order, so the first missing one
			// decides the error code.
			for (int i = 0; i < l; i++) {
				if (segments[i].obligatoire) {
					checkParametre(i);
				}
			}
			// closeBefore runs only once every mandatory field has passed, and just before
			// internalTraitement. Field 0 is the key handed to the resource operation.
			if (irop != null && barray.length > 0) {
				irop.closeBefore(barray[0]);
			}
			return internalTraitement(lstSend);
		} finally {
			// This runs even when validation threw before closeBefore was reached, so closeAfter
			// must cope with an unmatched call.
			if (irop != null && barray.length > 0) {
				irop.closeAfter(barray[0]);
			}
			// After the call the getters return empty values, and newDumpCmd sees an empty
			// command.
			segments = null;
			barray = new ByteArray[0];
			icommand = null;
		}
	}

	/**
	 * Error codes encode the field index: 256+i for an absent or null field, 512+i for an empty
	 * one. For example, field 3 empty gives 515. The length test comes first so barray[i] is never
	 * read out of range.
	 */
	protected void checkParametre(int i) throws SegmentException {
		if (i >= barray.length || barray[i] == null) {
			throw new SegmentException("Paramètre absent " + i + " " + segments[i].name, 256 + i);
		} else if (barray[i].convertToString().length() == 0) {
			throw new SegmentException("Paramètre manquant " + i + " " + segments[i].name, 512 + i);
		}
	}

	/** Operation sur la ressource */
	protected IRessourceOperation irop = null;

	/**
	 * Positionne l'operation ressource si besoin
	 * 
	 * @param op
	 */
	public void setRessourceOperation(IRessourceOperation op) {
		irop = op;
	}

	/**
	 * @return l'operation asynchrone de la commande, ou null si aucune
	 */
	public IASynchOperation getAsynchOperation() {
		return null;
	}

	/** Permet d'initialiser ce dont la commande a besoin */
	public void postSend(boolean isValid) {

	}

	public void registerFlow(CommunicationCore.CommunicationFlow c) {
	}

	/**
	 * Byte written over every encrypted field when frames are logged.
	 */
	public final static byte[] BYTES_X = new byte[] { 'X' };

	/**
	 * Journalise les trames en masquant les champs chiffrés définis par chaque commande (RGPD)
	 */
	static public <T extends CommunCompute<?>> void writeLog(IDump log, Map<String, Class<? extends T>> map,
			ArrayList<ByteArray> lstreceve) {
		for (ByteArray inputByteArray : lstreceve) {
			// As used below, tb[i] is the position just before field i. The command name is field
			// 0, read from byte 0 up to tb[1], or the whole frame when no second separator exists.
			int[] tb = inputByteArray.splitIndex((byte) '|');
			int l = tb.length > 1 ? tb[1] : inputByteArray.length();
			String s = inputByteArray.getByteArray(0, l).convertToString();
			try {
				T c = null;
				// Commands absent from the map are logged as received, without masking. A new
				// instance is created per frame only to read its segment list.
				if (map != null && map.get(s) != null) {
					c = map.get(s).newInstance();
					FieldSegment[] afs = c.getFieldSegments();
					ByteArray log2 = internalMask(inputByteArray, afs, tb);
					log.dumpBinary(log2, null);
				} else {
					ByteArray logByteArray = inputByteArray;
					log.dumpBinary(logByteArray, null);
				}
			} catch (Exception e1) {
                e1.printStackTrace();
			}
		}
	}

    private static ByteArray internalMask(ByteArray inputByteArray, FieldSegment[] afs, int[] tb) throws WriteException, FatalException {
        ByteArray log2 = inputByteArray.getByteArray();
        for (int i = 0; i < afs.length; i++) {
            FieldSegment fs = afs[i];
            // Frames with fewer fields than declared mask only the fields present. The last field
            // present runs to the end of the frame.
            if (fs.crypt && i < tb.length) {
                int l2 = tb.length > i + 1 ? tb[i + 1] : inputByteArray.length();
                log2.mask(tb[i] + 1, l2, BYTES_X[0]);
            }
        }
        return log2;
    }

    /**
     * Logs every frame as received, with no masking.
     */
    static public void writeLog(IDump log, ArrayList<ByteArray> lstreceve) {
        for (ByteArray inputByteArray : lstreceve) {
            try {
                ByteArray logByteArray = inputByteArray;
                log.dumpBinary(logByteArray, null);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

	/** Journalise les trames en masquant les champs chiffrés de la commande cmdName */
	static public void writeLog(IDump log, String cmdName, FieldSegment[] afs, ArrayList<ByteArray> lstreceve) {
		for (ByteArray inputByteArray : lstreceve) {
			try {
				ByteArray logByteArray = inputByteArray;
				// With afs null, or a frame for another command, the frame is logged as received.
				if (afs != null) {
					int[] tb = inputByteArray.splitIndex((byte) '|');
					int l = tb.length > 1 ? tb[1] : inputByteArray.length();
					String s = inputByteArray.getByteArray(0, l).convertToString();
					if (s.equals(cmdName)) {
						ByteArray log2 = internalMask(inputByteArray, afs, tb);
						logByteArray = log2;
					}
				}
				log.dumpBinary(logByteArray, null);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	}

	public void printGroupDataIn(ListGroupData x) {
		if (Console.DEBUG) {
			for (GroupData gd : x) {
				String printableName = gd.getGroupName();
				String data = gd.convertToByteArray().convertToString();
                Console.printCommunication(data);
			}
		}
	}

	/**
	 * Reads barray, so it only carries the command's fields while traitement is running. Segments
	 * are attached only when at least one is encrypted.
	 */
	public DumpCmd newDumpCmd(List<ByteArray> lstIn) {
		DumpCmd dumpCmd = new DumpCmd(barray, lstIn);
		for (FieldSegment f : getFieldSegments()) {
			if (f.crypt) {
				dumpCmd.setFieldSegments(getFieldSegments());
				break;
			}
		}
		return dumpCmd;
	}
}
