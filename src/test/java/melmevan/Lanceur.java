package melmevan;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

/**
 * Lance un programme du projet comme le README, dans un processus a part : la classe principale,
 * ses arguments, le dossier de travail. Rend le code retour et la sortie.
 */
public class Lanceur {

	public final int code;
	public final String sortie;

	private Lanceur(int code, String sortie) {
		this.code = code;
		this.sortie = sortie;
	}

	public static Lanceur lancer(File dossier, Class<?> main, String... args) throws IOException, InterruptedException {
		List<String> cmd = new ArrayList<String>();
		cmd.add(java());
		cmd.add("-cp");
		cmd.add(System.getProperty("java.class.path"));
		cmd.add(main.getName());
		cmd.addAll(Arrays.asList(args));
		Process p = new ProcessBuilder(cmd).directory(dossier).redirectErrorStream(true).start();
		String sortie = new String(p.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
		return new Lanceur(p.waitFor(), sortie);
	}

	public static String java() {
		return System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
	}

	/**
	 * Copie le dossier source (du dossier run/ du projet) dans dest.
	 */
	public static void copier(Path source, Path dest) throws IOException {
		try (Stream<Path> s = Files.walk(source)) {
			for (Path p : (Iterable<Path>) s::iterator) {
				Path d = dest.resolve(source.relativize(p).toString());
				if (Files.isDirectory(p))
					Files.createDirectories(d);
				else
					Files.copy(p, d);
			}
		}
	}
}
