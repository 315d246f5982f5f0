package melmevan.filemanager.log.cmd;

import melmevan.communication.protocole.FieldSegment;
import melmevan.util.ByteArray;

import java.util.List;

/**
 * Enregistrement d'une commande pour le journal : ses champs, la liste recue et, si un champ est
 * chiffre, la description des champs.
 */
public class DumpCmd {
	private final ByteArray[] champs;
	private final List<ByteArray> lstIn;
	private FieldSegment[] fieldSegments = null;

	public DumpCmd(ByteArray[] champs, List<ByteArray> lstIn) {
		this.champs = champs;
		this.lstIn = lstIn;
	}

	public void setFieldSegments(FieldSegment[] fieldSegments) {
		this.fieldSegments = fieldSegments;
	}
}
