/*
 * Applies a prepared update folder to an installed jar tree in two phases. loadCheck reads
 * update.ini and fills the shared lists: lstfju holds plain files, fileinis the ini files,
 * filebuild the build.jar, and lstopd the remote operations. It also creates child updaters from
 * dep*.lst lists, then checks that targets are writable and that the build version fits. runCopy
 * then hands remote operations to ICopyDistant and installs the ini and plain files, restoring
 * backups if the install fails. loadCheck must run before runCopy or copyBuild, because those only
 * act on the state it filled.
 */
package melmevan.update.core;

import melmevan.core.ManifestUpdate;
import melmevan.core.ManifestUpdate.VersionAttr;
import melmevan.core.launch.CallModule;
import melmevan.core.launch.CommonModule;
import melmevan.core.launch.LaunchModules;
import melmevan.core.launch.ModulesIni;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.FileManager;
import melmevan.filemanager.adapter.Directory;
import melmevan.filemanager.adapter.FileAccesseur;
import melmevan.filemanager.ini.IniFile;
import melmevan.filemanager.log.ILogFile;
import melmevan.filemanager.log.LogManager;
import melmevan.filemanager.log.info.LogInfo;
import melmevan.monitor.file.MD5check;
import melmevan.monitor.log.LogTool;
import melmevan.update.core.UpdateIni.Operation;
import melmevan.update.exception.CheckException;
import melmevan.update.exception.CopyException;
import melmevan.update.log.LogUpdate;
import melmevan.util.ByteArray;
import melmevan.util.ObjectUtil;
import melmevan.util.StringUtils;
import melmevan.util.array.Utils;
import melmevan.util.file.FileTool;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Fonctionnement de la mise à jour: -check validité de update.ini par rapport
 * au .md5 -lecture de update.ini -vérification des fichiers concernés par les
 * opérations -backup systématique des fichiers du répertoire jar
 * -copie dans les directory jar/moduleName - si modules.ini --> ajoute les
 * nouveaux modules dans le ModulesIni -fin
 */
public class UpdaterJar {
	/**
	 * File names that load treats specially: build.jar becomes filebuild, and the five ini names
	 * are collected in fileinis instead of lstfju.
	 */
	private static final String BUILD_JAR = "build.jar";
	private static final String MODULES_INI = "modules.ini";
	private static final String ADR_INI = "adr.ini";
	private static final String ASSERTION_INI = "assertion.ini";
	private static final String ARCHIVE_INI = "archive.ini";
	private static final String SERVERDATA_INI = "serverdata.ini";
	
	/**
	 * One logger is shared by every instance; getLogUpdate returns it.
	 */
	private static ILogFile lf = LogUpdate.getLogUpdate(UpdaterJar.class);
	
	/**
	 * resolve joins relative folders to this root, and initMap builds its paths from the value it
	 * has at call time, so set it before initMap.
	 */
	public String jarBaseDir = "jar";
	public String updateFolder = "update";
	/**
	 * The constructor replaces these defaults at once through setUpdate("update"), which gives a
	 * backup folder of "update/backup".
	 */
	public String backupFolder = "update\\backup";
	public boolean flagRestart = false;
	
	public boolean install_mode = true;
	public void setInstallMode(boolean mode){
		this.install_mode = mode;
	}
	
	private Directory updateDir = null;
	public final Directory getUpdateDir(){
		return this.updateDir;
	}
	public final Directory getBackupDir(){
		return this.backupDir;
	}
	private Directory backupDir = null;
	/**
	 * Maps the key between % signs to a base path. resolve checks it before environment variables.
	 * It is filled by initMap or initMapTest.
	 */
	private HashMap<String, String> map = new HashMap<String, String>();
	/**
	 * When null, checkDistant marks no operation as remote and updateDistant returns at once.
	 */
	private ICopyDistant icopydistant;
	/**
	 * Set only on updaters built from a dep list. When set, checkPostpone inverts the postpone
	 * flag and updateDistant does nothing.
	 */
	private UpdaterJar parent = null;
	private List<UpdaterJar> deps = new ArrayList<UpdaterJar>();

	public final String getJarBaseDir() {
		return jarBaseDir;
	}
	
	public final File getJarBaseDirF() {
		return new File(jarBaseDir);
	}
	
	public List<UpdaterJar> getDepList(){
		return deps;
	}
	
	public void setParent(UpdaterJar parent){
		this.parent = parent;
		
	}

	public final File getDirF(String folder) {
		return resolve(folder);
	}

	/**
	 * A "%key%rest" folder resolves to the map value, or else the environment variable, joined
	 * with rest. If neither exists, the literal text is kept as a path that is not joined to
	 * jarBaseDir. Example: with jarBaseDir "jar", after initMap, "%common%lib" gives
	 * File("jar\\common\\", "lib"). Other relative folders are joined to jarBaseDir, and absolute
	 * ones are returned unchanged.
	 */
	private File resolve(String folder) {
		if (folder.startsWith("%")) {
			int indexOf = folder.indexOf("%", 1);
			String tmp = folder.substring(1, indexOf);
			String tmp2 = folder.substring(indexOf + 1);
			String r = map.get(tmp);
			if (r != null) {
				return new File(r, tmp2);
			}
			r = System.getenv(tmp);
			if (r != null) {
				return new File(r, tmp2);
			}
			return new File(folder);
		}
		File f = new File(folder);
		return f.isAbsolute() ? f : new File(jarBaseDir, folder);
	}

	public final void setJarBaseDir(String jarBaseDir) {
		this.jarBaseDir = jarBaseDir;
	}

	public final void setUpdateDistant(ICopyDistant copydistant) {
		this.icopydistant = copydistant;
	}
	
	public final String getUpdateFolder() {
		return updateFolder;
	}

	/**
	 * Rebuilds updateDir so the Directory and the string stay in step; setBackupFolder does the
	 * same for backupDir.
	 */
	public final void setUpdateFolder(String updateFolder) {
		this.updateFolder = updateFolder;
		this.updateDir = new Directory(updateFolder);
	}

	public final String getBackupFolder() {
		return backupFolder;
	}

	public final void setBackupFolder(String backupFolder) {
		this.backupFolder = backupFolder;
		this.backupDir = new Directory(backupFolder);
	}

	public UpdaterJar() {
		setUpdate("update");
	}

	/**
	 * A variant with forward slashes and fewer keys; main uses it.
	 */
	public void initMapTest() {
		map.put("common", this.jarBaseDir + "/common/");
		map.put("melmevan", this.jarBaseDir + "/biofse/");
		map.put("ihm", this.jarBaseDir + "/ihm/");
		map.put("lecteur", this.jarBaseDir + "/lecteur/");
		map.put("update", this.jarBaseDir + "/update/");
	}

	/**
	 * Paths are Windows-style and built under jarBaseDir; "install" and "launch" point at
	 * jarBaseDir itself. Because resolve checks the map before the environment, the two fallbacks
	 * below only take effect when those variables are empty. The method returns the map's live key
	 * set.
	 */
	public final Set<String> initMap() {
		map.put("install", this.jarBaseDir);
		map.put("common", this.jarBaseDir + "\\common\\");
		map.put("melmevan", this.jarBaseDir + "\\biofse\\");
		map.put("ihm", this.jarBaseDir + "\\ihm\\");
		map.put("lecteur", this.jarBaseDir + "\\lecteur\\");

		map.put("launch", this.jarBaseDir);
		map.put("situation", this.jarBaseDir + "\\situation\\");
		map.put("sql", this.jarBaseDir + "\\script\\sql\\");
		map.put("monitor", this.jarBaseDir + "\\monitor\\");
		map.put("monitor_exploit", this.jarBaseDir + "\\monitor_exploit\\");
		map.put("update", this.jarBaseDir + "\\monitor_exploit\\update\\");
		map.put("monitor_master", this.jarBaseDir + "\\monitor_master\\");
		map.put("install", this.jarBaseDir);

		String key = "programfiles(x86)";
		// When programfiles(x86) is undefined or empty, %programfiles(x86)% falls back to the
		// programfiles directory.
		if (StringUtils.isEmpty(System.getenv(key))) {
			map.put(key, System.getenv("programfiles"));
		}
		key = "programdata";
		// When programdata is missing, it falls back to "Application Data" under allusersprofile;
		// if allusersprofile is also null, no entry is added.
		if (StringUtils.isEmpty(System.getenv(key))) {
			String allusers = System.getenv("allusersprofile");
			if (allusers != null) {
				map.put(key, allusers + "\\" + "Application Data");
			}
		}
		return map.keySet();
	}

	/**
	 * The backup folder is always a "backup" subfolder of the update folder.
	 */
	public void setUpdate(String folder) {
		setUpdateFolder(folder);
		setBackupFolder(folder + "/backup");
	}

	/**
	 * Verification phase. The order is: create the backup folder, parse update.ini and fill the
	 * lists, then check writability of the ini targets and the jar targets, then check the build
	 * version. A CheckException passes through; any other exception is wrapped in one. Returns the
	 * dependent updaters so the caller can run them.
	 */
	public List<UpdaterJar> loadCheck() throws ExceptionMelmevan, CheckException {
		try {
			createFolder(backupFolder);
			LogTool.trace(getLogUpdate(), "Mise à jour...");
			LogTool.trace(getLogUpdate(), "Verification...");
			load(this.updateDir);
			checkFilesIni();
			checkJar();
			checkBuildJar();
		}catch (CheckException e) {
			LogUpdate.error(lf, "Echec de la verification ...", e);
			e.printStackTrace();
			throw e;
		}catch (Exception e) {
			LogUpdate.error(lf, "Echec de la verification ...", e);
			e.printStackTrace();
			throw new CheckException(e);
		}return this.deps;
	}
	
	/**
	 * Install phase after loadCheck. Remote files are handled first, because buildDistantF moves
	 * them out of the update folder; then ini files, then plain files. build.jar is not installed
	 * here; copyBuild does that.
	 */
	public void runCopy() throws ExceptionMelmevan, CopyException, CheckException {
		try{
			updateDistant();
		}catch(CopyException e){
			e.printStackTrace();
			System.out.println("Echec Maj distante");
			throw e;
		}catch(Exception e){
			e.printStackTrace();
			System.out.println("Echec Maj distante");
			throw new CopyException(e);
		}	
		System.out.println("Installation");
		getLogUpdate().add(new LogInfo("Application de la MAJ..."));
		try{
			updateFileInis();
			updateJar();
		}catch(Exception e){
			e.printStackTrace();
			System.out.println("Echec MAJ");
			throw new CopyException(e);
		}
	}
	
	/**
	 * Does loadCheck followed by runCopy, but does not return the dependency list; main calls it.
	 */
	@Deprecated
	public void run() throws ExceptionMelmevan, CopyException, CheckException {
		try {
			createFolder(backupFolder);
			LogTool.trace(getLogUpdate(), "Mise à jour...");
			LogTool.trace(getLogUpdate(), "Verification...");
			load(this.updateDir);
			checkFilesIni();
			checkJar();
			checkBuildJar();
		}catch (CheckException e) {
			LogUpdate.error(lf, "Echec de la verification ...", e);
			e.printStackTrace();
			throw e;
		}catch (Exception e) {
			LogUpdate.error(lf, "Echec de la verification ...", e);
			e.printStackTrace();
			throw new CheckException(e);
		}
		try{
			updateDistant();
		}catch(CopyException e){
			e.printStackTrace();
			System.out.println("Echec Maj distante");
			throw e;
		}catch(Exception e){
			e.printStackTrace();
			System.out.println("Echec Maj distante");
			throw new CopyException(e);
		}	
		System.out.println("Installation");
		getLogUpdate().add(new LogInfo("Application de la MAJ..."));
		try{
			updateFileInis();
			updateJar();
		}catch(Exception e){
			e.printStackTrace();
			System.out.println("Echec MAJ");
			throw new CopyException(e);
		}
	}

	/**
	 * Skips entries that are remote, postponed, or skipped for lecteur, and entries whose file is
	 * absent from the update folder. Each file is backed up before it is overwritten so
	 * restoreFilesIni can put it back. modules.ini is merged; other ini files are rewritten with
	 * their % paths resolved.
	 */
	private void updateFileInis() throws ExceptionMelmevan, IllegalAccessException, IOException {
		for (FileJarUpdate fju : fileinis) {
			if(fju.isDistant() || fju.isPostpone() || fju.isSkipLecteur() || !updateDir.getFile(fju.filename).exists()){
				continue;
			}
			fju.backupFile(this);
			if (fju.filename.equals(MODULES_INI)) {
				updateModuleIni(fju);
			}else{
				updateFileIni(fju);
			}
		}
	}

	private ILogFile getLogUpdate() {
		return lf;
	}

	/**
	 * Returns null when the update folder has no update.ini.
	 */
	public List<String> checkReplaceId() throws ExceptionMelmevan {
		loadUpdateIni(null);
		if (updateini != null) {
			List<String> lstids = updateini.getReplaceID();
			return lstids;
		}
		return null;	
	}
	/**
	 * Caches the first successful read; later calls ignore dir and return the cache. A missing
	 * file returns null and is retried on the next call.
	 */
	public UpdateIni loadUpdateIni(Directory dir) throws ExceptionMelmevan{
		if(updateini == null){
			IniFile<UpdateIni> fupdateini = readIni(dir, false);
			if(fupdateini == null){
				return null;
			}else{
				updateini = fupdateini.getData();
			}
		}return updateini;
	}
	/**
	 * With cpy, update.ini is copied into the majlec subfolder and the copy is read, so writes
	 * made through the returned IniFile change only the copy. If the copy fails, the stack trace
	 * is printed and the original file is read.
	 */
	private IniFile<UpdateIni> readIni(Directory dir, boolean cpy) throws ExceptionMelmevan{
		FileAccesseur fileupdate = new FileAccesseur(dir==null?this.updateDir:dir, "update.ini");
		if(!fileupdate.exist()){
			return null;
		}FileAccesseur filecpy = null;
		if(cpy){
			 filecpy = new FileAccesseur(getCpyLecteurDir(dir==null?this.updateDir:dir), "update.ini");
			 try {
				FileTool.copyFile(fileupdate, filecpy);
				fileupdate = filecpy;
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}IniFile<UpdateIni> fupdateini = FileManager.getInstance().createIniFile(fileupdate, UpdateIni.class);
		fupdateini.readFile();
		return fupdateini;
	}

	/**
	 * These getters return empty defaults before update.ini is loaded; the list is a fixed-size
	 * Arrays.asList view.
	 */
	public List<UpdateIni.Operation> getOperationList(){
		return updateini == null?new ArrayList<UpdateIni.Operation>():Arrays.asList(updateini.getOperation());
	}
	public String getMD5File(){
		return updateini == null?"":updateini.getMd5file();
	}
	public String getUpdateID(){
		return updateini == null?"":updateini.getUpdateID();
	}
	public String getRestart(){
		return updateini == null?"":updateini.getRestart();
	}
	public String getBuild(){
		return updateini == null?"":updateini.getBuild();
	}
	public String getVersion(){
		return this.updateini == null?"":updateini.getVersion();
	}
	
	/**
	 * An operation counts as remote only when a copier is set and its module is common, lecteur or
	 * update.
	 */
	private boolean checkDistant(Operation op){
		return this.icopydistant == null? false : StringUtils.equalsInArray(op.getModule(), "common", "lecteur", "update");
	}
	
	/**
	 * Looks at the first folder segment after turning backslashes into slashes. Example:
	 * "lecteur\\config" splits into ["lecteur","config"], so the operation is skipped when
	 * jar/lecteur/config/modSSV.ini does not exist.
	 */
	public boolean skipModuleLecteur(Operation op){
		String[] split = op.getFolder().replace("\\", "/").split("[\\/]");
		if(split.length > 0 && StringUtils.equalsInArray(split[0], "lecteur", "%lecteur%")){
			File modSSVINi = new File(this.getJarBaseDir(), "lecteur/config/modSSV.ini");
			return !modSSVINi.exists();
		}return false;
	}
	
	/**
	 * A dependency updater inverts the flag, so it applies now what the main update postpones, and
	 * the reverse.
	 */
	public boolean checkPostpone(Operation op){
		boolean postpone = this.updateini == null ? false: op.isPostPone();
		if(this.parent != null){
			postpone = !postpone;
		}return postpone;
	}
	
	public boolean isDep(){
		if(this.parent != null){
			return true;
		}return false;
	}
	
	public boolean isDistant(Operation op){
		return this.lstopd.contains(op);
	}
	
	public boolean hasDistant(){
		if(lstopd.size() > 0){
			return true;
		}return false;
	}
	
	/**
	 * The regex's "." matches any character, so both "dep2.lst" and "dep.lst" qualify. It only
	 * applies to operations with an empty folder.
	 */
	private boolean checkDepList(Operation op, String name){
		if(StringUtils.isEmpty(op.getFolder()) && name.matches("dep[0-9]*.lst")){
			return true;
		}
		return false;
	}
	
	/**
	 * CheckUpdate parses and checks the folder and provides the MD5 list. The remote, postpone and
	 * lecteur flags are computed once per operation and copied onto each FileJarUpdate made from
	 * it.
	 */
	protected CheckUpdate load(Directory dir) throws ExceptionMelmevan, CheckException {
		loadUpdateIni(dir);
		if (updateini == null) { // rien à faire
			return null;
		}
		CheckUpdate checkUpdate = new CheckUpdate(dir, updateini);
		checkUpdate.parse();
		checkUpdate.check();
		MD5check md5 = checkUpdate.getCheck();
		for (Operation x : updateini.operation) { // ajout des opérations
			String[] names = x.getName();
			boolean distant = checkDistant(x);
			if(distant){
				lstopd.add(x);
			}boolean postpone = checkPostpone(x);
			boolean skipLecteur = skipModuleLecteur(x);
			// Single-file path: any operation other than zip or merge, or a zip or merge with only
			// one name.
			if (!StringUtils.equalsInArray(x.operation, "zip","merge") || names.length <= 1) {
				for (int f = 0; f < names.length; f++) {
					String name = names[f];
					FileJarUpdate fuj = new FileJarUpdate(name, x.getFolder());
					fuj.setPostpone(postpone);
					fuj.setDistant(distant);
					fuj.setSkipLecteur(skipLecteur);
					// Every name must appear in the MD5 list, or the whole load fails.
					if (md5.indexOf(name) == -1) {
						throw new CheckException("pas de MD5");
					}
					if(checkDepList(x, name)){
						// Each line names a sibling folder of dir; for example, dir "update/maj2"
						// with the line "maj1" gives "update/maj1". A missing folder aborts the
						// load. For local operations, a child updater is built that shares
						// jarBaseDir and the copier; remote ones are only checked for existence.
						for(ByteArray bt:FileTool.loadText(dir, name)){
							String maj = bt.convertToString();
							File depUpdateDir = new File(dir.getFileFolder().getParentFile(), maj);
							if(!depUpdateDir.exists()){
								throw new CheckException("dependance manquante: "+maj);
							}else if(!distant){
								UpdaterJar depJar = new UpdaterJar();
								depJar.setJarBaseDir(this.getJarBaseDir());
								depJar.setUpdateDistant(this.icopydistant);
								depJar.setInstallMode(true);
								depJar.initMap();
								depJar.setUpdate(depUpdateDir.getPath());
								depJar.setParent(this);
								this.deps.add(depJar);
							}
						}
					}else if (StringUtils.equalsInArray(name, MODULES_INI, ADR_INI, ASSERTION_INI, ARCHIVE_INI, SERVERDATA_INI)) {
						FileJarUpdate fini = new FileJarUpdate(name,x.getFolder());
						fini.setPostpone(postpone);
						fini.setSkipLecteur(skipLecteur);
						fini.setDistant(distant);
						fileinis.add(fini);
					}
					else if (name.equals(BUILD_JAR)) {
						// If several build.jar names appear, the last one wins.
						filebuild = new FileJarUpdate(BUILD_JAR,x.getFolder());
						filebuild.setPostpone(postpone);
						filebuild.setSkipLecteur(skipLecteur);
						filebuild.setDistant(distant);
					} else {
						lstfju.add(fuj);
					}
				}
			} else { // zip et portions
				// Each part must have an extension. zipName is the last part's name without its
				// final extension: "app.zip.001" and "app.zip.002" give "app.zip". The parts are
				// merged into that file in the update folder, and the merged file is queued only
				// when the operation is remote.
				int idx = -1;
				List<File> lstFile = new ArrayList<File>(names.length);
				String zipName = "";
				for (String name : names) {
					idx = name.lastIndexOf(".");
					if (idx < 0) {
						throw new CheckException("partie non reconnue :"
								+ name);
					}
					lstFile.add(new File(getUpdateFolder(), name));
					zipName = name.substring(0, idx);
				}
				try {
					FileTool.mergeParts(lstFile, new File(getUpdateFolder(),
							zipName));
				} catch (IOException e) {
					throw new CheckException("Regroupement des parties :"
							+ zipName);
				}
				FileJarUpdate zipUpdate = new FileJarUpdate(zipName, x.getFolder());
				zipUpdate.setDistant(distant);
				zipUpdate.setPostpone(postpone);
				zipUpdate.setSkipLecteur(skipLecteur);
				if(distant){
					lstfju.add(zipUpdate);
				}
				
			}
		}return checkUpdate;
	}

	/**
	 * The working directory must be writable if it exists. Targets that do not exist yet pass,
	 * because checkFile's false result is not used.
	 */
	private void checkJar() throws Exception {
		checkFolder(".");
		for (FileJarUpdate fju : lstfju) {
			checkFile(fju.getFilePath(this));
		}
	}

	private void checkFilesIni() throws Exception {
		for (FileJarUpdate fju : fileinis) {
			checkFile(fju.getFilePath(this));
		}
	}
	
	/**
	 * Runs only when the update carries build.jar. The installed version comes from the manifest
	 * in jarBaseDir/common. update.ini's build and version default to the installed ones when
	 * empty. The update's own version comes from the manifest in the update folder.
	 */
	private void checkBuildJar() throws Exception {
		if(filebuild!=null){
			VersionAttr attr_old = ManifestUpdate.getImplementationVersion(this.getJarBaseDir()+"/common");
			String build_old = String.valueOf(attr_old.getBuild());
			String version_old = attr_old.getVersionNum();
			String build_up = StringUtils.isEmpty(this.getBuild()) ? build_old:this.getBuild();
			String version_up = StringUtils.isEmpty(this.getVersion()) ? version_old:this.getVersion();
			
			VersionAttr attr_jar = ManifestUpdate.getImplementationVersion(this.getUpdateFolder());
			String build_jar = String.valueOf(attr_jar.getBuild());
			String version_jar = attr_jar.getVersionNum();
			
			// Left-padding to three digits, so "7" becomes "007", makes string comparison follow
			// numeric order for builds of up to three digits.
			build_old = StringUtils.lpad(build_old, 3, "0");
			build_up = StringUtils.lpad(build_up, 3, "0");
			build_jar = StringUtils.lpad(build_jar, 3, "0");
			
			// update.ini must describe exactly the jar it ships with.
			if(version_up.compareTo(version_jar)!=0 || build_up.compareTo(build_jar)!=0){
				String str_jar = version_jar+"."+build_jar;
				String str_up = version_up+"."+build_up;
				throw new CheckException("update.ini: Version differente de la maj ("+str_jar+" vs "+str_up+")");
			}
			
			// A downgrade is refused. Example: installed 2.10 against update 2.9 gives a negative
			// compareVersionNum and throws. With equal versions, a lower padded build throws as
			// well.
			int cmpVersion = compareVersionNum(version_up, version_old);
			if(cmpVersion < 0 || (cmpVersion == 0 && build_up.compareTo(build_old) < 0)){
				String str_old = version_old+"."+build_old;
				String str_up = version_up+"."+build_up;
				throw new CheckException("Version superieure a la mise à jour ("+str_old+" vs "+str_up+")");
			}
		}
	}
	
	/**
	 * Compares dot-separated segments, treating missing segments as "0", so "1.0" equals "1".
	 * Numeric segments lose their leading zeros, then the longer one wins, else they compare
	 * lexically: "10" against "9" is positive. Mixed or non-numeric segments compare lexically.
	 * Only the sign of the result matters.
	 */
	private static int compareVersionNum(String a, String b) {
		String[] pa = a.split("\\.");
		String[] pb = b.split("\\.");
		for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			String sa = i < pa.length ? pa[i].trim() : "0";
			String sb = i < pb.length ? pb[i].trim() : "0";
			int c;
			if (sa.matches("[0-9]+") && sb.matches("[0-9]+")) {
				sa = sa.replaceFirst("^0+(?=.)", "");
				sb = sb.replaceFirst("^0+(?=.)", "");
				c = sa.length() != sb.length() ? sa.length() - sb.length() : sa.compareTo(sb);
			} else {
				c = sa.compareTo(sb);
			}
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}

	/**
	 * Filled by load and read by the check and install steps: plain targets, remote operations,
	 * the cached update.ini, build.jar, and ini targets.
	 */
	ArrayList<FileJarUpdate> lstfju = new ArrayList<FileJarUpdate>();
	ArrayList<Operation> lstopd = new ArrayList<Operation>();
	UpdateIni updateini = null;
	FileJarUpdate filebuild = null;
	List<FileJarUpdate> fileinis = new ArrayList<FileJarUpdate>();

	/**
	 * Every file is backed up before any is installed. flag is set only after the whole backup
	 * succeeds, so a failure during backup rethrows without restoring. A failure during install
	 * restores the ini files, then the jar files; an IOException while restoring is logged and
	 * stops the remaining restores. The original error is always rethrown.
	 */
	private void updateJar()throws CopyException {
		boolean flag = false;
		try {
			LogTool.trace(getLogUpdate(), "Backup...");
			for (FileJarUpdate fju : lstfju) {
				fju.backupFile(this);
			}
			flag = true;
			LogTool.trace(getLogUpdate(), "Mise à jour");
			for (FileJarUpdate fju : lstfju) {
				fju.installNewFile(this);
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogTool.trace(getLogUpdate(), "Echec ... "+ e.getMessage());
			if(flag){
				LogTool.trace(getLogUpdate(), "Restauration ...");
				try {
					restoreFilesIni();
					for (FileJarUpdate fju : lstfju) {
						fju.restoreFile(this);
					}
				} catch (IOException restoreEx) {
					System.out.println(restoreEx);
					LogUpdate.error(getLogUpdate(), "Echec ... ", restoreEx);
				}
			}
			throw new CopyException(e);
		} 
	}

	/**
	 * Each entry goes through getDirF; cloning gives a result array of the same length.
	 */
	private String[] resolveIniPaths(String... paths){
		String[] respaths = Utils.clone(paths);
		for (int i = 0; i < paths.length; i++) {
			respaths[i] = getDirF(paths[i]).getPath();
		}return respaths;
	}
	
	/**
	 * Installs the file, then rewrites the installed copy from the update folder's text. A
	 * "name=value" line whose value starts with %key% gets the resolved path and is trimmed around
	 * "=". Lines with no "=", or with "=" as the last character, are copied unchanged. Example:
	 * "dir=%ihm%conf" becomes "dir=" plus the path of File("jar\\ihm\\", "conf").
	 */
	private void updateFileIni(FileJarUpdate filemodule) throws IOException, ExceptionMelmevan{
		filemodule.installNewFile(this);
		ArrayList<ByteArray> lstfich;
		lstfich = FileTool.loadText(updateDir, filemodule.getFilename());
		ArrayList<ByteArray> lstTransform = new ArrayList<ByteArray>();
		// The value must start with a %word% made of letters, digits or underscores; anything may
		// follow it.
		Pattern p = Pattern.compile("\\%[0-9_A-Za-z]+\\%.*");
		for(ByteArray bt : lstfich){
			String strLine = bt.convertToString();
			int indexegal = strLine.indexOf("=");
			if(indexegal == -1 || indexegal >= strLine.length() -1){
				lstTransform.add(bt);
				continue;
			}else{
				String name = strLine.substring(0,indexegal).trim();
				String value = strLine.substring(indexegal+1).trim();
				if(p.matcher(value).matches()){
					value = getDirF(value).getPath();
					lstTransform.add(new ByteArray(name+"="+value));
				}else{
					lstTransform.add(bt);
				}
			}
		}
		FileTool.writeText(filemodule.getFilePath(this) , lstTransform);
	}

	/**
	 * If no modules.ini is installed yet, the new one is installed and edited in place. Otherwise
	 * the installed one is loaded and updated with the update copy's entries.
	 */
	private void updateModuleIni(FileJarUpdate filemodule)
			throws ExceptionMelmevan, IllegalAccessException, IOException {
		LogTool.trace(lf, "Update Module.ini");
		System.out.println("Update Module.ini");	
		boolean newini = false;
		if(!new File(this.jarBaseDir, MODULES_INI).exists()){
			filemodule.installNewFile(this);
			newini = true;
		}LaunchModules lmnew = new LaunchModules(newini?this.jarBaseDir:this.updateDir.getStringFolder());
		List<CallModule> lstnew = new ArrayList<CallModule>(Arrays.asList(lmnew.getModulesIni().getModules()));
		CommonModule cmnew = lmnew.getModulesIni().getCommon();
		LaunchModules lm = lmnew;
		ModulesIni modulesini = lm.getModulesIni();
		CallModule[] modulesArray = modulesini.getModules();
		List<CallModule> lst = lstnew;
		CommonModule cm = cmnew;
		if(!newini){
			lm = new LaunchModules(this.jarBaseDir);
			modulesini = lm.getModulesIni();
			modulesArray = modulesini.getModules();
			lst = new ArrayList<CallModule>(Arrays.asList(modulesArray));
			cm = modulesini.getCommon();	
		}
		// When the new common section lists jars, they replace the installed common classpath
		// after % resolution, and cnda is copied too.
		if (cmnew != null) {
			// Common
			if (cmnew.getCps() != null && cmnew.getCps().length > 0) {
				// Parcours des jars
				String[] s = resolveIniPaths(cmnew.getCps());
				cm.setCps(Utils.set(s, new String[0]));
				cm.setCnda(cmnew.isCnda());
			}
		}
		// An existing module of the same name is updated in place; an unknown one is appended.
		// Classpath and dir are always replaced, with dir taking the first resolved entry or "".
		// path is replaced only when the new one is non-empty.
		for (CallModule callmnew : lstnew) {
			CallModule callm = modulesini.getModule(callmnew.getName());
			if(callm == null){
				lst.add(callmnew);
				callm = callmnew;
			}
			String[] s = resolveIniPaths(callmnew.getCps());
			callm.setCps(Utils.set(s, new String[0]));
			String[] d = resolveIniPaths(callmnew.getDir());
			callm.setDir(d.length > 0?d[0] : "");
			String[] p = resolveIniPaths(callmnew.getPath());
			if(p.length > 0){
				callm.setPath(p);
			}
		}CallModule[] cmA = lst.size() > modulesArray.length ? lst.toArray(new CallModule[lst.size()]):modulesArray;
		modulesini.setModules(Utils.set(cmA, new CallModule[0]));
		lm.write();
	}
	
	/**
	 * Installs build.jar separately from runCopy, with a backup first; it does nothing when the
	 * update has no build.jar. A failed restore is logged, and a CopyException is thrown either
	 * way.
	 */
	public void copyBuild()throws ExceptionMelmevan{
		if(filebuild !=null){
			boolean flag = false;
			try {
				filebuild.backupFile(this);
				flag = true;
				filebuild.installNewFile(this);
			} catch (Exception e) {
				LogTool.trace(getLogUpdate(), "Echec ... "+ e.getMessage());
				e.printStackTrace();
				if(flag){
					try {
						filebuild.restoreFile(this);
					} catch (IOException restoreEx) {
						restoreEx.printStackTrace();
						LogUpdate.error(getLogUpdate(), "Echec ... ", restoreEx);
					}
				}throw new CopyException(e);
			}
		}
	}
	
	private void restoreFilesIni() throws IOException{
		for (FileJarUpdate filemodule : fileinis) {
			filemodule.restoreFile(this);
		}
	}

	/**
	 * Reads one CallModule from the ini file at the given path.
	 */
	public CallModule newModule(String newmoduleFile) throws ExceptionMelmevan {
		CallModule newModule = null;
		FileAccesseur modulesIni = new FileAccesseur(newmoduleFile);
		IniFile<CallModule> x = FileManager.getInstance().createIniFile(modulesIni,
				CallModule.class);
		x.readFile();
		newModule = x.getData();
		return newModule;
	}

	/**
	 * Returns true when the folder already exists or mkdirs succeeds.
	 */
	public boolean createFolder(String file) throws Exception {
		File f = new File(file);
		if (!f.exists()) {
			return f.mkdirs();
		}
		return true;
	}

	/**
	 * A missing folder returns false. A read-only one gets one setWritable attempt before
	 * throwing.
	 */
	public boolean checkFolder(String file) throws Exception {
		File f = new File(file);
		if (!f.exists()) {
			return false;
		}
		if (f.canWrite()) {
			return true;
		}
		f.setWritable(true);
		if (f.canWrite()) {
			return true;
		}
		throw new Exception("Repertoire inaccessible en écriture");
	}

	/**
	 * Same rules as checkFolder, but the CopyException names the file.
	 */
	public boolean checkFile(String file) throws CopyException {
		File f = new File(file);
		if (!f.exists()) {
			return false;
		}
		if (f.canWrite()) {
			return true;
		}
		f.setWritable(true);
		if (f.canWrite()) {
			return true;
		}
		throw new CopyException(
				"Fichier non accessible en ecriture ou bloqué par un autre processus : " + file);
	}
	
	/**
	 * Only a top-level updater with a copier sends anything; dependency updaters never do. It
	 * sends the update id, the majlec folder and the file list.
	 */
	private void updateDistant() throws ExceptionMelmevan, CopyException{
		if(this.icopydistant == null || isDep()){
			return;
		}ArrayList<File> lstf = buildDistantF();
		if(lstf.isEmpty()){
			return;
		}
		this.icopydistant.sendUpdate(getUpdateID(), this.getCpyLecteurDir(this.updateDir), lstf);
	}
	
	/**
	 * Staging subfolder for files sent to the remote copier.
	 */
	public Directory getCpyLecteurDir(Directory dir){
		return new Directory(new File(dir.getStringFolder(), "majlec"));
	}
	
	public Directory getRecvLecteurDir(Directory dir){
		return new Directory(new File(dir.getStringFolder(), "recvlec"));
	}
	
	/**
	 * For each remote operation, its files are moved from the update folder into majlec, replacing
	 * any earlier copy, so later local steps no longer find them. The copied update.ini is
	 * rewritten to keep only those operations, with their module blanked. An MD5 file named by
	 * update.ini's md5file entry is then built over every listed file except .md5 files. The
	 * returned list holds bare file names, the update.ini copy and the MD5 file.
	 */
	public ArrayList<File> buildDistantF()throws ExceptionMelmevan{
		ArrayList<File> lstf = new ArrayList<File>();
		if(lstopd.isEmpty()){
			return lstf;
		}Directory sendDir = getCpyLecteurDir(this.updateDir);
		sendDir.getFileFolder().mkdir();
		IniFile<UpdateIni> fupdateini = readIni(null, true);
		ArrayList<Operation> lstop = new ArrayList<Operation>();
		
		for(Operation op:fupdateini.getData().getOperation()){
			if(checkDistant(op)){
				for(String filename:op.getName()){
					lstf.add(new File(filename));
					File fsend = new File(sendDir.getStringFolder(), filename);
					fsend.delete();
					File fup = new File(updateDir.getStringFolder(), filename);
					fup.renameTo(fsend);
				}op.setModule("");
				lstop.add(op);
			}
		}
		
		fupdateini.getData().setOperation(lstop.toArray(new UpdateIni.Operation[lstop.size()]));
		fupdateini.writeFile();
		lstf.add(new File(fupdateini.getAccesseur().getName()));
		String md5File = this.getMD5File();
		MD5check md5 = new MD5check(sendDir);
		for(File f:lstf){
			if(!f.getName().matches(".*\\.md5")){
			md5.addFile(f.getName());
			}
		}md5.writeFile(sendDir.getFile(md5File).getPath());
		lstf.add(sendDir.getFile(md5File));
		return lstf;	
	}

	/**
	 * An optional first argument selects a subfolder under "update".
	 */
	public static void main(String[] args) throws Exception {
		LogManager.setLogFolder("logupdate");
		UpdaterJar updateJar = new UpdaterJar();
		updateJar.setJarBaseDir("jar");
		updateJar.initMapTest();
		String string = ObjectUtil.get(0, args);
		if (!StringUtils.isEmpty(string)) {
			updateJar.setUpdate("update/" + string);
		}
		updateJar.run();
	}
}
