package melmevan.communication;

import melmevan.exception.TrameException;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Ecriture des trames sur un flux (format decrit dans TrameManager). Chaque trame part aussitot :
 * le pair attend l'acquittement de chacune.
 */
public class TrameWrite {
	private final OutputStream out;

	public TrameWrite(OutputStream out) {
		this.out = out;
	}

	public void sendTrame(TrameManager.Trame t) throws TrameException {
		try {
			out.write(TrameManager.getInstance().encode(t));
			out.flush();
		} catch (IOException e) {
			throw new TrameException("Envoi de la trame " + t.getType() + " impossible", e);
		}
	}

	public void flush() throws IOException {
		out.flush();
	}

	public void close() throws IOException {
		out.close();
	}
}
