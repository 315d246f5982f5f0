package melmevan.client.main;

import melmevan.client.config.ConfProperties;
import melmevan.client.core.RunDiagnostic;
import melmevan.communication.LogString;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.adapter.FileAccesseur;
import melmevan.filemanager.log.info.LogInfo;
import melmevan.filemanager.trait.BasicTextFile;
import melmevan.monitor.util.SectionUtil;
import melmevan.util.ByteArray;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Mode batch du client de test : envoie le segment -s et/ou deroule le diagnostic -d sur les
 * lecteurs -n (le lecteur par defaut sans -n), -loop fois avec -delaims ms entre deux passages,
 * a chaque heure de -heureDebut s'il y en a. Un fichier "quit" dans le repertoire de travail
 * arrete le travail. Les retours et la trace sont ecrits sur la sortie standard ; les retours du
 * segment -s sont aussi ajoutes au fichier resultat de la connexion.
 */
public class ConnectionServerNoDisplay implements IConnectionServerDisplay {
	private final ClientTest ct;

	public ConnectionServerNoDisplay(ClientTest ct) {
		this.ct = ct;
	}

	@Override
	public void initLog() {
	}

	@Override
	public void run() throws ExceptionMelmevan {
		ClientTest.ConnectionParams params = ct.getConnparams();
		// le verrou du diagnostic est pris une fois pour tout le travail
		ct.lockDiagnostic();
		List<String> horaires = params.getSortedSchedule(new Date());
		if (horaires.isEmpty()) {
			passages(params);
			return;
		}
		for (String heure : horaires) {
			long attente = SectionUtil.delaiSec(new Date(), heure, true);
			for (long s = 0; s < attente; s++) {
				if (ct.testQuit())
					return;
				pause(1000);
			}
			passages(params);
		}
	}

	private void passages(ClientTest.ConnectionParams params) {
		for (int i = 0; i < params.getNbLoop() && !ct.testQuit(); i++) {
			if (i > 0)
				pause(params.getDelaims());
			int[] lecteurs = params.hasLec() ? params.getIndexlec() : new int[] { ct.getDefaultlecteur() };
			if (!params.getSegment().isEmpty()) {
				for (int lec : lecteurs) {
					ClientTest.Batcher b = ct.createBatch(lec, params.getSegment(), true);
					ecrireResultat(b.runBatch(new LogString(params.getSegment())));
				}
			}
			if (params.hasDiagnostic()) {
				ConfProperties.DiagnosticProperties diag = ct.getLstDiag()
						.createSelectionDiag(params.getDiagnosticName());
				RunDiagnostic rd = new RunDiagnostic(ct, diag);
				rd.setLecteur(lecteurs, ct.getParamLecteur(lecteurs[0]));
				rd.run();
			}
		}
	}

	/**
	 * Les retours sont ajoutes au fichier resultat de la connexion (fichier.resultat), s'il est
	 * donne.
	 */
	private void ecrireResultat(ArrayList<ByteArray> retours) {
		File f = ct.getOutputFile();
		if (f == null)
			return;
		BasicTextFile resultat = new BasicTextFile(new FileAccesseur(f.getPath()));
		resultat.setData(retours);
		try {
			resultat.appendFile();
		} catch (ExceptionMelmevan e) {
			System.err.println(e.getMessage());
		}
	}

	private static void pause(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	@Override
	public void showError(ByteArray retour) {
		if (retour.length() > 0)
			System.err.println(retour.convertToString());
	}

	@Override
	public void setLabelIn(String recu) {
	}

	@Override
	public void setLabelOut(String envoi) {
		System.out.println(envoi);
	}

	@Override
	public void openSplashWait(String message) {
		System.out.println(message);
	}

	@Override
	public void closeSplashWait() {
	}

	@Override
	public void setMessageBoxError(String message) {
		System.err.println(message);
	}

	/**
	 * Les erreurs et avertissements recus sont affiches sur la sortie d'erreur et ajoutes au
	 * journal du client.
	 */
	@Override
	public void showRetour(ArrayList<ByteArray> lst, boolean ui, boolean showGroup) {
		for (ByteArray ba : lst) {
			if (LogInfo.isRemoteLog(ba)) {
				LogInfo li = LogInfo.remoteLog(ba);
				System.err.println(li.writeDisplayMessage());
				ct.addLog(li);
			}
		}
	}

	@Override
	public void showRetour2(ArrayList<ByteArray> lst) {
		showRetour(lst, false, false);
	}

	@Override
	public void showTabs(int show, boolean clear, ByteArray bt) {
	}

	/** La trace des echanges va sur la sortie standard */
	@Override
	public OutputStream getTraceStream() {
		return System.out;
	}

	@Override
	public OutputStream getDiagStream() {
		return System.out;
	}
}
