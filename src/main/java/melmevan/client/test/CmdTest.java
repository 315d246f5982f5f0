/*
 * Runs end-to-end checks of command exchanges: each scenario sends the command files found under
 * the input folder through a Communication, writes the replies under the output folder, and
 * gathers the remote log entries that come back as errors. main picks scenarios from the arguments
 * and builds a fresh instance for each one, so each lstError starts empty; it then calls check to
 * print and count that instance's errors. The constructor loads the client section that every send
 * passes along. The inner RunTest configures a CommandFolder, loops over its files, and filters
 * reply codes through TEST_IGNORE_ERR before recording them.
 */
package melmevan.client.test;

import melmevan.client.config.LecteurClientIni;
import melmevan.client.core.CommandFile;
import melmevan.client.core.CommandFolder;
import melmevan.client.core.Communication;
import melmevan.communication.ISegmentName;
import melmevan.communication.LogString;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.FileManager;
import melmevan.filemanager.adapter.FileAccesseur;
import melmevan.filemanager.ini.IniFile;
import melmevan.filemanager.log.info.LogInfo;
import melmevan.structure.SectionClient;
import melmevan.util.ByteArray;
import melmevan.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CmdTest {
   /**
    * Replaced by a new Communication on every send, so it only holds the link of the last file
    * sent.
    */
   Communication  comMelmevan;
   /**
    * Loaded from the ini by the constructor. It stays null if that read fails, and is then passed
    * as it is to every send.
    */
   SectionClient  client;
   String         inFolder   = "TEST/SRT/in";
   String         outFolder  = "TEST/SRT/out";
   String         clientIni  = "modSSV/ClientTest.ini";
   int            lecteur    = 1;
   LecteurClientIni exemple;
   /**
    * Collects every remote log that is not ignored, and every caught exception, across all runs of
    * this instance; check reports it, and it is empty exactly when the instance passed.
    */
   List<ByteArray> lstError   = new ArrayList<ByteArray>();

   /**
    * Names accepted after -s on the command line; main maps each one to one test method, and
    * valueOf rejects any other spelling with IllegalArgumentException.
    */
   enum SEQ_TEST {
                   CONFIG, CONSULT, MODIF, SAVE_1, SAVE_2, CONTROL, REGLE, TARIF
   };
   
   /**
    * Remote log codes that runTest(CommandFolder) does not count as errors.
    */
   enum TEST_IGNORE_ERR {
      REGLE_OUTREPASSEE(53537)
     ,AVERTISSEMENT(53525)
      ;
      
      int codeErr;
      private TEST_IGNORE_ERR(int code) {
         codeErr = code;
      }
      /**
       * Scans the constants in turn and returns false for any code not listed, so a reply with
       * that code is recorded as an error.
       */
      static public boolean ignoreErr(int code) {
         for (TEST_IGNORE_ERR err : values()) {
            if (code == err.codeErr) return true;
         }
         return false;
      }
   }

   public static void main(String[] args) {
      List<CmdTest.SEQ_TEST> seqTest = new ArrayList<CmdTest.SEQ_TEST>();
      List<String> lstFilters = new ArrayList<String>();
      // Parsing mode: 0 sends arguments to stretchableArgs, 1 after -s reads scenario names, 2
      // after -f reads filters. A mode stays active until the other flag appears, so free
      // arguments must come first. Example: "SRTCONSULT false -f TB22-3" gives stretchableArgs
      // [SRTCONSULT, false] and filters [TB22-3].
      int add = 0;
      List<String> stretchableArgs = new ArrayList<String>();
      for (int i = 0; i < args.length; i++) {
         if (args[i].equals("-s")) {
            add = 1;
         } else if (args[i].equals("-f")) {
            add = 2;
         } else if (add == 1) {
            seqTest.add(SEQ_TEST.valueOf(args[i]));
         } else if (add==2) {
            lstFilters.add(args[i]);
         } else {
            stretchableArgs.add(args[i]);
         }
      }
      boolean flagErr = false;
      // With no arguments at all, every scenario runs in declaration order. With arguments but no
      // -s names, the single ad hoc run below is used instead.
      if (args.length == 0) seqTest.addAll(Arrays.asList(SEQ_TEST.values()));
      if (seqTest.isEmpty()) {
         CmdTest test = new CmdTest();
         // Needs at least two free arguments, the command name and the useDefault flag, or get
         // throws.
         test.runTest(lstFilters, stretchableArgs);
         flagErr |= !test.check();
      }
      for (CmdTest.SEQ_TEST seq : seqTest) {
         // A new instance per scenario keeps each scenario's errors separate, at the cost of
         // rereading the ini file each time.
         CmdTest test = new CmdTest();
         switch (seq) {
            case CONFIG:
               test.testConfig();
               break;
            case CONSULT:
               test.testConsult();
               break;
            case MODIF:
               test.testModif();
               break;
            case SAVE_1:
               test.testSave1();
               break;
            case SAVE_2:
               test.testSave2();
               break;
            case CONTROL:
               test.testControle();
               break;
            case REGLE:
               test.testRegle();
               break;
            case TARIF:
               test.testTarif();
               break;
         }
         flagErr |= !test.check();
      }
      // Any failed scenario makes the process exit with status 1, so scripts can detect the
      // failure; otherwise it ends normally after printing Success.
      if (flagErr) {
         System.err.println("Tests failed");
         System.exit(1);
      }
      System.out.println("Success");
   }

   /**
    * Prints each collected error after converting it to a string, and returns true only when none
    * were collected.
    */
   boolean check() {
      if (lstError.isEmpty()) {
         System.out.println("End Test - Success");
         return true;
      } 
      System.err.println("End Test - " + lstError.size() + " errors");
      for (ByteArray bt : lstError) {
         System.err.println(bt.convertToString());
      }
      return false;
   }

   void testConfig() {
      runTest(ISegmentName.SRTVERSION,true);
      runTest(ISegmentName.SRTRECHACTE, true);
      runTest(ISegmentName.SRTRECHCLE,false);
   }

   void testConsult() {
      // The third argument becomes the input file filter, so each call runs only the files
      // matching that name.
      runTest(ISegmentName.SRTCONSULT, false, "TB22-3");
      runTest(ISegmentName.SRTCONSULT, false, "CCAM-6");
      runTest(ISegmentName.SRTCONSULT, false, "CCAM-42");
   }
   
   void testSave1() {
      runTest(ISegmentName.SRTMODIF, false, "TB13-1");
      runTest(ISegmentName.SRTSAUVEGARDER,true);
   }
   
   void testSave2() {
      // Consult, SRTANNULER, save and consult again run in this order on the same instance, each
      // call opening its own Communication; errors from all four land in the same list.
      runTest(ISegmentName.SRTCONSULT, false, "TB13-1");
      runTest(ISegmentName.SRTANNULER, false,"TB13-1");
      runTest(ISegmentName.SRTSAUVEGARDER,true);
      runTest(ISegmentName.SRTCONSULT, false, "TB13-1");      
   }

   void testControle() {
      runTest(ISegmentName.SRTCONTROLER, false, "C-Age-1");
      runTest(ISegmentName.SRTCONTROLER, false, "C-Age-2");
      runTest(ISegmentName.SRTCONTROLER, false, "C-Assurance");
      runTest(ISegmentName.SRTCONTROLER, false, "C-Ccam");
      runTest(ISegmentName.SRTCONTROLER, false, "C-Executant");
      runTest(ISegmentName.SRTCONTROLER, false, "C-Radio");
      runTest(ISegmentName.SRTCONTROLER, false, "C-ForfaitCMU");
   }

   void testRegle() {
      runTest(ISegmentName.SRTREGLE, false, "C-Compatibilite");
      runTest(ISegmentName.SRTREGLE, false, "C-Association");
      runTest(ISegmentName.SRTREGLE, false, "C-Pu");
      runTest(ISegmentName.SRTREGLE, false, "C-Base");
      runTest(ISegmentName.SRTREGLE, false, "C-ExoActe");
      runTest(ISegmentName.SRTREGLE, false, "C-ExoPrevention");
      runTest(ISegmentName.SRTREGLE, false, "C-ExoFacture");
   }

   void testTarif() {
      // No filter is given, so the folder receives an empty filter list.
      runTest(ISegmentName.SRTTARIF, false);
   }

   void testModif() {
      runTest(ISegmentName.SRTMODIF,  false,  "TB13-1");
      runTest(ISegmentName.SRTCONSULT,  false,  "TB13-1");
      runTest(ISegmentName.SRTANNULER,  false,  "TB13-1");
      runTest(ISegmentName.SRTCONSULT,  false,  "TB13-1");     
   }

   /**
    * Loads the client configuration from the test ini file and creates the output folder.
    */
   public CmdTest() {
      // On ExceptionMelmevan the trace is printed and client stays null. The output folder is still
      // created.
      try {
         IniFile<LecteurClientIni> ini = FileManager.getInstance().createIniFile(
               new FileAccesseur(clientIni), LecteurClientIni.class);
         ini.readFile();
         exemple = ini.getData();
         client = exemple.getClient();
      } catch (ExceptionMelmevan e) {
         e.printStackTrace();         
      }
      new File(outFolder).mkdirs();
   }
   /**
    * Launch test with default args 
    * @param cmdName 
    * @param useDefault argument of standard call
    * @param args additional Args
    */
   public void runTest(String cmdName, boolean useDefault, String... args) {
      // The varargs become the filter list for the folder, not extra command arguments.
      CmdTest.RunTest runTest = new RunTest(cmdName,useDefault, Arrays.asList(args));
      runTest.run();
   }
   /**
    * run test mainly used as a main to executre different internal tests
    * @param filters inputfile filters
    * @param args command args 
    */
   public void runTest(List<String> filters, List<String> args) {
      // args.get(0) is the command name and args.get(1) the useDefault flag; anything after them
      // is appended to the default command through setOtherArgs.
      String cmdName = args.get(0); 
      boolean useDefault = StringUtils.parseBoolean(args.get(1));
      RunTest runTest = new RunTest(cmdName,useDefault, filters);
      if (args.size() > 2) {
         // subList is a view backed by args, so the caller's list must not be structurally changed
         // before run ends.
         runTest.setOtherArgs(args.subList(2, args.size()));
      }
      runTest.run();
   }
   
   /**
    * Runs one command over the matching input files and collects the remote errors.
    */
   public class RunTest implements Runnable {
      String      cmdName;
      List<String> filters;
      boolean       useDefault;
      List<String>  othersArg;
     
      public RunTest(String cmdName,  boolean useDefault, List<String> filters) {
         this.cmdName = cmdName;
         this.filters = filters;
         this.useDefault = useDefault;
      }
      public void setOtherArgs(List<String> subList) {
         // Stays null unless set; in that case send appends nothing.
         othersArg = subList;      }

      public ArrayList<ByteArray> send(CommandFolder cmdFolder, CommandFile cmdFile) throws ExceptionMelmevan {
         comMelmevan = new Communication();
         // The reply file path is derived from the command name and outFolder, and its parent
         // folders are created before Communication writes to it.
         File out = cmdFile.getFileOut(cmdFolder.getCmdName(),outFolder);
         out.getParentFile().mkdirs();
         comMelmevan.setOut(out, System.out);
         // When the file yields a default command, the extra arguments are appended to it and it
         // is sent. When it yields null, the raw lines of the file are sent instead and othersArg
         // is not used.
         LogString ls = cmdFile.getDefaultCmd(cmdFolder);
         if (othersArg != null && ls != null) {
            for (String arg : othersArg) {
               ls.append(arg);
            }
         }
         if (ls != null) {
            return comMelmevan.get(client, ls);
         } 
         return comMelmevan.get(client, cmdFile.getLignes());
      }
      public void runTest(CommandFolder cmdFolder) throws ExceptionMelmevan {
         System.out.println("============Running test " + cmdFolder.getCmdName() + "================");
         for (CommandFile cmdFile : cmdFolder.buildList()) {
            System.out.println("=====");
            System.out.println("inFile:" + cmdFile.getFileIn().getName());        
            // An ExceptionMelmevan here skips the remaining files of this folder. run() records it
            // as an error.
            ArrayList<ByteArray> lst = send(cmdFolder,cmdFile);
            for (ByteArray bt : lst) {
               // Only replies recognised as remote logs are examined; other replies are never
               // recorded as errors.
               if (LogInfo.isRemoteLog(bt)) {
                  int code = LogInfo.remoteLog(bt).getCode();
                  if (! TEST_IGNORE_ERR.ignoreErr(code)) {
                     lstError.add(bt);
                  }
               }
            }
            System.out.println("=====");
         }
      }
      @Override
      public void run() {
         CommandFolder cmd = new CommandFolder(cmdName);
         cmd.setFilters(filters);
         cmd.setInFolder(inFolder);
         cmd.setOutFolder(outFolder);
         cmd.setUseDefault(useDefault);
         try {
            runTest(cmd);
         } catch (ExceptionMelmevan e) {
            // The exception is turned into a remote log entry so that check reports it alongside
            // the remote errors.
            lstError.add(  e.createLogInfo().writeRemoteLog());
            e.printStackTrace();
         }
      }
   }

}
