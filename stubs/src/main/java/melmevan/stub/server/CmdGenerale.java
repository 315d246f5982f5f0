/*
 * Remplace le serveur "module SSV" (un hote, non reconstruit ici) : ses commandes qui ne visent
 * pas un lecteur.
 */
package melmevan.stub.server;

import melmevan.communication.ISegmentName;
import melmevan.communication.protocole.FieldSegment;
import melmevan.exception.ExceptionMelmevan;
import melmevan.util.ByteArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * LISLEC (nombre de lecteurs : NBLEC|n), RECLEC (un segment RECLEC|i|nom par lecteur), SYSPROP
 * (proprietes du serveur) ; VERSION, CONFIG, STSVER, TESTCRYPTOLIB, INFOCHIFFR repondent les
 * segments du fichier de donnees.
 */
public class CmdGenerale extends CommandeServeur {
	private static final List<String> NOMS = Arrays.asList(ISegmentName.LISLEC, ISegmentName.RECLEC,
			ISegmentName.SYSPROP, ISegmentName.VERSION_LECTEUR, ISegmentName.SSVCONFIG, ISegmentName.STSVERSION,
			ISegmentName.TESTCRYPTOLIB, ISegmentName.INFOCHIFFRFACT);

	private static final FieldSegment[] SEGMENTS = { FieldSegment.COMMAND };

	private final String nom;

	public CmdGenerale(String nom) {
		this.nom = nom;
	}

	static boolean connue(String nom) {
		return NOMS.contains(nom);
	}

	@Override
	public FieldSegment[] getFieldSegments() {
		return SEGMENTS;
	}

	@Override
	protected int internalTraitement(ArrayList<ByteArray> lstSend) throws ExceptionMelmevan {
		int n = icommand.getNbLecteurs();
		switch (nom) {
		case ISegmentName.LISLEC:
			lstSend.add(segment(ISegmentName.RETOURNBLEC, String.valueOf(n)));
			break;
		case ISegmentName.RECLEC:
			for (int i = 1; i <= n; i++)
				lstSend.add(segment(ISegmentName.RECLEC, String.valueOf(i), "Lecteur de remplacement " + i));
			break;
		case ISegmentName.SYSPROP:
			lstSend.add(segment(ISegmentName.SYSPROP, "java.version=" + System.getProperty("java.version"),
					"os.name=" + System.getProperty("os.name"), "user.dir=" + System.getProperty("user.dir"),
					"nblecteurs=" + n));
			break;
		default:
			reponsesFichier(lstSend);
		}
		return 0;
	}
}
