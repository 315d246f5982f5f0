package melmevan.core;

import melmevan.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * Version d'une installation : l'attribut Implementation-Version (version.build, ex. 1.0.12)
 * du manifeste de build.jar.
 */
public class ManifestUpdate {

	public static final String BUILD_JAR = "build.jar";

	/**
	 * @param dir
	 *            le repertoire de build.jar ("" pour le repertoire courant)
	 * @return la version lue ; vide (version "", build 0) sans build.jar ou sans attribut
	 */
	public static VersionAttr getImplementationVersion(String dir) {
		File f = StringUtils.isEmpty(dir) ? new File(BUILD_JAR) : new File(dir, BUILD_JAR);
		String version = "";
		if (f.exists()) {
			try (JarFile jar = new JarFile(f)) {
				Manifest mf = jar.getManifest();
				if (mf != null)
					version = StringUtils.notNull(mf.getMainAttributes().getValue(Attributes.Name.IMPLEMENTATION_VERSION));
			} catch (IOException e) {
				Console.printManifest("Lecture du manifeste " + f + " : " + e);
			}
		}
		Console.printManifest(f + " : Implementation-Version=" + version);
		return new VersionAttr(version);
	}

	/**
	 * Version "num.build" : num est la partie avant le dernier point, build le nombre apres.
	 */
	public static class VersionAttr {
		private final String versionNum;
		private final int build;

		public VersionAttr(String version) {
			int idx = version.lastIndexOf('.');
			this.versionNum = idx < 0 ? version : version.substring(0, idx);
			this.build = idx < 0 ? 0 : StringUtils.parseInteger(version.substring(idx + 1));
		}

		public String getVersionNum() {
			return this.versionNum;
		}

		public int getBuild() {
			return this.build;
		}

		@Override
		public String toString() {
			return this.versionNum + "." + this.build;
		}
	}
}
