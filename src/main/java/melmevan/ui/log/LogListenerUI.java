package melmevan.ui.log;

import melmevan.client.main.IConnectionServerDisplay;
import melmevan.filemanager.log.ILogFile;
import melmevan.filemanager.log.info.LogInfo;

/**
 * Recoit les entrees de journal pendant que la fenetre est ouverte ; les erreurs s'affichent
 * aussi dans la fenetre. getTexte() rend toutes les entrees recues.
 */
public class LogListenerUI implements ILogFile {
	private final IConnectionServerDisplay display;
	private final StringBuilder texte = new StringBuilder();

	public LogListenerUI(IConnectionServerDisplay display) {
		this.display = display;
	}

	@Override
	public synchronized void add(LogInfo info) {
		texte.append(info.writeMessage()).append('\n');
		if (info.getNature().isError())
			display.showError(info.writeRemoteLog());
	}

	public synchronized String getTexte() {
		return texte.toString();
	}
}
