/*
 * Applies a pending set of file replacements to a module installation folder, then can stop the
 * other modules and relaunch. main reads relative paths from listFiles.txt in the replace
 * directory, keeps a .old copy and deletes the list, backs up each existing target under backup,
 * then copies each replacement over its target. In sync mode with a token file it only creates the
 * token and exits. Exit codes 1 to 4 mark the failing step.
 */
package melmevan.replace.main;

import melmevan.core.Console;
import melmevan.core.LockFile;
import melmevan.core.launch.CallModule;
import melmevan.core.launch.LaunchModules;
import melmevan.core.launch.ModulesIni;
import melmevan.core.property.MyProperties;
import melmevan.exception.ExceptionMelmevan;
import melmevan.util.ByteArray;
import melmevan.util.StringUtils;
import melmevan.util.file.FileTool;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MainReplace
{
	public static String fileLst = "listFiles.txt";
	public static String cmdName = "cpy_replace.cmd";
	public static String REPLACE = "replace";

	public static void main(String[] args) throws ExceptionMelmevan
	{

		LockFile.lock(REPLACE);

		String parentInfo="";
		String tokenFile="";
		boolean restart = true;
		boolean sync = false;
		int length = args.length;
		int i=0;
		String inifolder = MyProperties.getModuleDir();
		// Each option except -sync consumes the following argument; unrecognised arguments are
		// skipped.
		while (i<args.length)
		{
			String arg = args[i++];
			if (arg.equals("-sync"))
			{
				sync = true;
				continue;
			}
			if (arg.equals("-f"))
			{
				inifolder = args[i++];
				continue;
			}
			if (arg.equals("-p"))
			{
				parentInfo = args[i++];
				continue;
			}
			if (arg.equals("-t"))
			{
				tokenFile = args[i++];
				continue;
			}
			if (arg.equals("-restart"))
			{
				restart = StringUtils.parseBoolean((args[i++]));
				continue;
			}
		}
		System.out.println("restart="+restart);
		System.out.println(inifolder);
		LaunchModules lm = new LaunchModules(inifolder);
		CallModule cm_ex = lm.getModulesIni().getModule("monitor_exploit");
		if(cm_ex!=null)
		{
		    String folderModuleEx = cm_ex.getDir();
		    // When a monitor_ui lock is found in the monitor_exploit module folder, nothing is
		    // replaced and the run ends with code 0.
		    if( LockFile.testLock(folderModuleEx, "monitor_ui"))
		    {
			System.exit(0);
		    }
		}
		
		

		

		CallModule cm_replace = lm.getModulesIni().getModule(MainReplace.REPLACE);
		// Without a replace module entry, the list and replacement files are looked up under
		// inifolder/monitor_exploit/replace.
		File replDir = cm_replace==null?new File(inifolder,"monitor_exploit/replace"):new File(cm_replace.getDir());
		File lstFile = new File(replDir,fileLst);
		if(!lstFile.exists())
		{
		    System.exit(0);
		}
		List<File> lstNames = readList(lstFile);
		
		try
		{
		    // A failed .old copy is only printed; deletion still goes ahead.
		    FileTool.copyFile(lstFile, new File(lstFile.getPath()+".old"));
		}
		catch (IOException e)
		{
		    e.printStackTrace();
		}
		// The list is removed before any copy, so a later run will not apply it again even if the
		// steps below fail; a failed delete exits with 1 before touching any file.
		boolean isDeleted = lstFile.delete();
		if(!isDeleted)
		{
		    System.exit(1);
		}


		File backupDir = new File(replDir,"backup");
		try
		{
		    for(File f : lstNames)
		    {
			// Each entry resolves against several roots: entry lib/a.jar backs up
			// inifolder/lib/a.jar to replDir/backup/lib/a.jar, and later receives
			// replDir/lib/a.jar.
			File oldFile =  new File(inifolder,f.getPath());
			File bckFile =  new File(backupDir,f.getPath());
			if(oldFile.exists())
			{
			    FileTool.copyFile(oldFile, bckFile);
			}
		    }
		}
		catch(Exception e)
		{
		    e.printStackTrace();
		    // Any backup error stops with code 2 before a target is overwritten.
		    System.exit(2);
		}
		
		
		try
		{
		    for(File f : lstNames)
		    {
			File replFile =  new File(replDir,f.getPath());
			File dest =  new File(inifolder,f.getPath());
			System.out.println("replFile"+replFile);
			// Entries with no replacement file leave their target unchanged.
			if(replFile.exists())
			{
			    FileTool.copyFile(replFile, dest);
			}
		    }
		}
		catch(Exception e)
		{
		    e.printStackTrace();
		    System.exit(3);
		}
		String launchername="melmevan.launch.jar";
	        // Sync mode with a token file ends here with code 0, so the parentInfo handling,
	        // module kills and restart below are skipped.
	        if(sync&&!StringUtils.isEmpty(tokenFile))
                {
                    Console.printLaunch("creation replace token"+tokenFile);
                    try
                    {
                        new File(tokenFile).createNewFile();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                    System.exit(0);
                }
		if(sync&&!StringUtils.isEmpty(parentInfo))
		{
			String infoName= "parentInfo";
			String lockName = infoName+".lock";
			// The parentInfo value goes into parentInfo.lock in the working directory, which is
			// removed when the JVM exits.
			LockFile.createInfoFile(lockName, parentInfo);
			new File(lockName).deleteOnExit();
			LockFile.killTask(infoName,true,false);
		}
		List<CallModule> skipcm = new ArrayList<CallModule>();
		skipcm.add(cm_ex);
		skipcm.add(cm_replace);
		for(CallModule cm :lm.getModulesIni().getModules())
		{
		    if(!skipcm.contains(cm))
		    {
			LaunchModules.killModule(cm, true);
			// The one-second pause between kills applies only outside sync mode.
			if(!sync)
			{
			    try
			    {
				Thread.sleep(1000);
			    }
			    catch (InterruptedException e1)
			    {
				e1.printStackTrace();
			    }
			}
		    }
		}
		if(restart)
		{
		    // The launcher jar is run with the current JVM's java binary from inifolder; the new
		    // process is not waited for.
		    String javacmd = System.getProperty("java.home")+"/bin/java";
		    ProcessBuilder pb = new ProcessBuilder(javacmd,"-jar",launchername);
		    pb.directory(new File(inifolder));
		    try
		    {
			pb.start();
		    }
		    catch (Exception e)
		    {
			e.printStackTrace();
			System.exit(4);
		    }
		    System.out.println("fin replace");
		}
		System.exit(0);

	}
	public void clearlocks()
	{
	    
	}
	public void runExec()
	{
		
	}
	/**
	 * Returns one slot per requested name, in the same order; slots stay null when the module is
	 * absent, the module folder is empty or loading fails.
	 */
	public static CallModule[] getModules(String ... modules)
	{
		String inifolder = MyProperties.getModuleDir();
		CallModule[] cms = new CallModule[modules.length];

		try 
		{

			if(!StringUtils.isEmpty(inifolder))
			{
				LaunchModules lm = new LaunchModules(inifolder);
				ModulesIni modIni = lm.getModulesIni();
				int i=0;
				for(String module: modules)
				{
					cms[i++]=modIni.getModule(module);
				}
				return cms;
			}
		} catch (ExceptionMelmevan e)
		{
			e.printStackTrace();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return cms;
	}

	/**
	 * Each text line of the file becomes one relative path; a load error is printed and the
	 * entries gathered so far, possibly none, are returned.
	 */
	public static List<File> readList(File f)
	{
	    List<File> lstf = new ArrayList<File>();
	    try
	    {
		List<ByteArray> lsttext = FileTool.loadText(f.getPath());
		for(ByteArray bt:lsttext)
		{
		    lstf.add(new File(bt.convertToString()));
		}
	    }
	    catch (ExceptionMelmevan e)
	    {
		e.printStackTrace();
	    }
	    return lstf;
	}
}
