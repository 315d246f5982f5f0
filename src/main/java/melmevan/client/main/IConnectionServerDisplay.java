package melmevan.client.main;

import melmevan.exception.ExceptionMelmevan;
import melmevan.util.ByteArray;

import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Affichage du client de test : la fenetre (ConnectionServerDisplay) ou le mode batch
 * (ConnectionServerNoDisplay).
 */
public interface IConnectionServerDisplay {

	void initLog();

	/** Deroule le mode : la fenetre jusqu'a sa fermeture, ou le travail batch */
	void run() throws ExceptionMelmevan;

	void showError(ByteArray retour);

	void setLabelIn(String recu);

	void setLabelOut(String envoi);

	void openSplashWait(String message);

	void closeSplashWait();

	void setMessageBoxError(String message);

	/**
	 * @param ui
	 *            vrai en mode interactif
	 * @param showGroup
	 *            un onglet par segment recu
	 */
	void showRetour(ArrayList<ByteArray> lst, boolean ui, boolean showGroup);

	void showRetour2(ArrayList<ByteArray> lst);

	/** bits : 1 trace, 2 blocs, 4 diagnostic */
	void showTabs(int show, boolean clear, ByteArray bt);

	/** Flux d'affichage de la trace, null s'il n'y en a pas */
	OutputStream getTraceStream();

	OutputStream getDiagStream();
}
