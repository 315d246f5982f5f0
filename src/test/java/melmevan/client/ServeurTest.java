package melmevan.client;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import melmevan.Lanceur;
import melmevan.stub.server.ServeurModuleSSV;

/**
 * Une copie de run/ dont le client vise le serveur module SSV de remplacement, demarre sur un port
 * libre de 127.0.0.1 comme le README le lance.
 */
public class ServeurTest implements AutoCloseable {

	public final Path run;
	public final int port;
	private final List<Process> serveurs = new ArrayList<Process>();

	public ServeurTest(Path dir, int nbLecteurs) throws IOException, InterruptedException {
		run = dir.resolve("run");
		Lanceur.copier(Paths.get("run"), run);
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		Path ini = run.resolve("modSSV/ClientTest.ini");
		Files.writeString(ini, Files.readString(ini).replace("port=20000", "port=" + port));
		demarrer(port, nbLecteurs, "127.0.0.1", dir.resolve("serveur.log"));
	}

	/**
	 * Un autre remplacant (module lecteur d'un autre poste) sur l'adresse de boucle locale donnee,
	 * a un port libre : rend ce port.
	 */
	public int autreServeur(String adresse, int nbLecteurs) throws IOException, InterruptedException {
		int p;
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName(adresse))) {
			p = s.getLocalPort();
		}
		demarrer(p, nbLecteurs, adresse, run.resolveSibling("serveur_" + adresse + ".log"));
		return p;
	}

	private void demarrer(int p, int nbLecteurs, String adresse, Path log) throws IOException, InterruptedException {
		serveurs.add(new ProcessBuilder(Lanceur.java(), "-cp", System.getProperty("java.class.path"),
				ServeurModuleSSV.class.getName(), "" + p, "" + nbLecteurs, "stub/donneesSSV.txt", adresse)
				.directory(run.toFile()).redirectOutput(log.toFile()).redirectErrorStream(true).start());
		for (int i = 0; i < 100 && !Files.readString(log).contains("coute"); i++)
			Thread.sleep(100);
	}

	public Lanceur lancer(Class<?> main, String... args) throws IOException, InterruptedException {
		return Lanceur.lancer(run.toFile(), main, args);
	}

	public File fichier(String chemin) {
		return run.resolve(chemin).toFile();
	}

	@Override
	public void close() {
		for (Process p : serveurs)
			p.destroy();
	}
}
