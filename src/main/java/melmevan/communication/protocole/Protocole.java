/*
 * Runs a framed send and receive handshake over a TrameReader and a TrameWrite. To send, it writes
 * ENQ, waits for ACK, sends each DATA frame and waits for an ACK after each, then writes EOT. To
 * receive, it waits for ENQ, acknowledges it, then collects DATA frames until EOT, acknowledging
 * each and answering a corrupt frame with NACK. Incoming payloads can be routed by their first
 * '|'-separated field to registered IDirectOperation handlers instead of the returned list. The
 * ackControl flag, the NACK budget, the shared timer and the pool and modeDirect routing state are
 * shared by all these calls.
 */
package melmevan.communication.protocole;

import melmevan.communication.TrameManager;
import melmevan.communication.TrameReader;
import melmevan.communication.TrameWrite;
import melmevan.communication.trame.TrameType;
import melmevan.core.property.MyProperties;
import melmevan.exception.ExceptionMelmevan;
import melmevan.exception.FatalException;
import melmevan.exception.ProtocoleException;
import melmevan.exception.SocketCommunicationException;
import melmevan.exception.TimeOutException;
import melmevan.exception.TrameException;
import melmevan.exception.WriteException;
import melmevan.filemanager.log.IDump;
import melmevan.filemanager.log.info.LogInfo;
import melmevan.util.ByteArray;
import melmevan.util.LogTimeExec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Cette classe gère les
 * echanges de trames "ENQ","ACK","Trame","EOT" entre un émetteur et un récepteur
 */
public class Protocole {
	public static final String LIMITE_DU_NBR_DE_NACK = "Limite du nombre de NACK"; //$NON-NLS-1$
	public static final String PAS_DE_CONTROLE_NACK_NE_PEUT_ETRE_ENVOYER = "Pas de Controle / NACK ne peut être envoyé"; //$NON-NLS-1$
	public static final String ENVOI_NACK = "Envoi NACK "; //$NON-NLS-1$
	public static final String RECEPTION_NACK = "Réception :NACK"; //$NON-NLS-1$
	public static final String TRAME_EST_NULL = "Trame vide "; //$NON-NLS-1$
	public static final String RECEVE2 = "Réception données :"; //$NON-NLS-1$
	public static final String RECEPTION_DONNE = "Réception données "; //$NON-NLS-1$
	public static final String CLOSE_PAREN =")"; //$NON-NLS-1$
	public static final String RECEVE = "Réception de données( "; //$NON-NLS-1$
	public static final String SEND = "Envoi de données "; //$NON-NLS-1$
	public static final String EMISSION_DONNE = "Envoi de données "; //$NON-NLS-1$
	public static final String DEBUT_EMISSION_DONNE = "Début Envoi de données "; //$NON-NLS-1$
	public static final String FIN_ENVOI_DONNEE = "Fin Envoi de données "; //$NON-NLS-1$
	public static final String DEBUT_RECEPTION_DONNE = "Début Reception de données "; //$NON-NLS-1$
	public static final String FIN_RECEPTION_DONNEE = "Fin Réception de données "; //$NON-NLS-1$

	/**
	 * When false, waitACK returns without reading, sendACK writes nothing, and sendNACK closes
	 * both streams and throws instead of sending a NACK.
	 */
	boolean ackControl = true;
	
	/**
	 * Remaining NACK budget, decremented before each send. With the default 5, four NACKs go out
	 * and the fifth call closes the streams and throws MaxNACK. It carries over between exchanges;
	 * only setCountNack restores it.
	 */
	int countnack = 5;

	
	TrameReader input;
	TrameWrite output;
	/**
	 * A single timer reused across phases: logTimeDeb creates it once and restarts it with each
	 * phase's closing label.
	 */
	LogTimeExec lgExec = null; //Mesurer les temps d'execution

	/**
	 * Read once when the object is built; it enables the debug start messages in logTimeDeb.
	 */
	boolean dbgCom= MyProperties.getPropertyDbgCom();
	
	public Protocole(TrameReader input,TrameWrite output) {
		this.input=input;
		this.output=output;
	}
	
	/**
	 * Touches both streams so that any IOException they raise reaches the caller.
	 */
	public void testLife() throws IOException {
		input.available();
		output.flush();
	}
	
	public int getCountnack() {
		return countnack;
	}

	public void setCountNack(int countnack) {
		this.countnack = countnack;
	}
	/**
	 * Gestion des acquittements
	 */
	public boolean isAckControl() {
		return ackControl;
	}
	public void setAckControl(boolean ackControle) {
		this.ackControl =ackControle;
	}


	private String name="";  //$NON-NLS-1$
public void setName(String name) {
	this.name=name;
}	
	public void logCom(String msg) {
		LogTimeExec.logCom(log,msg,name);
	}
	
	/**
	 * Returns null when no log is set, so the caller's lgExec becomes null and logTimeFin then
	 * does nothing.
	 */
	private LogTimeExec logTimeDeb(LogTimeExec logTime, String deb,String fin) {
		if (log!=null) {
			if (dbgCom) logCom(deb);
			if (logTime==null) {
				logTime = new LogTimeExec(name,log,dbgCom);				
			}
			logTime.start(fin);
			return logTime;
		}
		return null;
	}

	private void logTimeFin(LogTimeExec logTime) {
		if (log!=null && logTime!=null) {
			logTime.fin();
		}		
	}
/**
 * envoi d'un tableau de Dossiers
 * @param listsend
 * 
 */
	public void modeSend(ArrayList<ByteArray> listsend,boolean dump) throws ExceptionMelmevan {
			// Each ACK failure throws ProtocoleException, which ends the exchange before EOT is
			// sent.
			sendENQ();
			if(ackControl) {
				lgExec = logTimeDeb(lgExec, "Debut Attente ACQ","Fin Attente ACQ");				
			}
			waitACK();
			if(ackControl) {
				logTimeFin(lgExec);				
			}
			// This timing covers the whole data loop and the EOT.
			lgExec = logTimeDeb(lgExec, DEBUT_EMISSION_DONNE,FIN_ENVOI_DONNEE);				
			for (ByteArray data : listsend) {
				if (log!=null && dump) {
					log.dumpBinary(data, EMISSION_DONNE);
				}		
				
				
				output.sendTrame(TrameManager.getInstance().createTrameData(data));
				// Each frame must be acknowledged before the next one goes out. With ackControl
				// off, waitACK does nothing, so the frames are written back to back.
				waitACK();
			}			
			sendEOT();
			logTimeFin(lgExec);				
	}
	
	/**
	 * Set by traitementMode when a matched handler reports modeDirect. After that, unmatched
	 * frames of that reception are no longer added to the list.
	 */
	boolean modeDirect=false;
	public final boolean isModeDirect() {
		return modeDirect;
	}
	
	/**
	 * Count of receptions that reached EOT. It is used with the frame index in dump labels as
	 * nbReceive/trameIndex.
	 */
	int nbReceive = 0;
	
	boolean internalRecv = false;
	public void setInternal(boolean internal) {
		this.internalRecv= internal;
	}
	/**
	 * Réception des données
	 */
	public ArrayList<ByteArray> modeReceve(boolean dump) throws ExceptionMelmevan {
		// Routing state is cleared for each reception, so a handler kept as pool by an earlier
		// exchange does not receive these frames.
		modeDirect=false;
		pool=null;
		int trameIndex = 0;
		final ArrayList<ByteArray> listreceve = new ArrayList<ByteArray>();
		whileENQ();
		lgExec = logTimeDeb(lgExec, DEBUT_RECEPTION_DONNE,FIN_RECEPTION_DONNEE);				

		ByteArray byteArray;
		TrameManager.Trame t = null;
		do {
			try {
				t = null;
				// DATA frames are routed and ACKed, and trameIndex counts only these. EOT ends the
				// loop. A null frame or any other type is skipped and the loop reads again.
				t=input.receveTrame();
				if (t!= null && t.getType()==TrameType.DATA) {
					byteArray=t.getValeur();
					traitementMode(listreceve, byteArray,dump,trameIndex);
					sendACK();
					trameIndex++;
				}else 
					if (t!= null && t.getType()==TrameType.EOT) break;
			} catch (TrameException e) {
				// A corrupt frame gets a NACK, which throws once the budget is spent, and the
				// input is purged so reading can resume. trameIndex does not advance.
				e.printStackTrace();
				sendNACK();
				input.purgeBuffer();
			}
			
		}while(true);
		if(t.getType()!=TrameType.EOT) throw new ProtocoleException(RECEVE2+ t.getType(),null,ProtocoleException.ProtocoleExceptionEnum.NOT_EOT); //$NON-NLS-1$
		logTimeFin(lgExec);			
		// Counted only after the loop has ended on EOT.
		nbReceive++;
		return listreceve;
	}

	/**
	 * Handler that receives every later DATA frame of the reception once its createPool returned
	 * true.
	 */
	IDirectOperation pool =null;
	/**
	 * The first element of the payload split on '|', read as a string, selects a handler from map.
	 * The handler gets all parts of the split.
	 */
	private void traitementMode(final ArrayList<ByteArray> listreceve, ByteArray byteArray,boolean dump,int trameIndex) throws WriteException, FatalException {
		ByteArray[] parts = byteArray.split((byte)'|');
		
		final String s = parts[0].convertToString();
		IDirectOperation direct  = map.get(s);
		// A matched handler can refuse the frame through checkInCmd, given the frames collected so
		// far; the frame is then handled as unmatched.
		if (direct!=null && direct.checkInCmd(listreceve)) {			
			 direct=null;
		}
		// While a pool is active, each frame goes to the pool, or to a newly matched handler that
		// becomes the pool. It is never added to the list and is dumped whenever a log exists,
		// whatever the dump flag.
		if (pool!=null) {
			if (direct!=null) {
				pool = direct;
			}
			pool.receve(parts);
			if (log!=null) log.dumpBinary(byteArray,RECEVE+nbReceive+"/"+trameIndex+CLOSE_PAREN);
		}else {
			// With no pool, a matched handler consumes the frame, forces its dump, and may switch
			// on modeDirect or become the pool. An unmatched frame is kept only while modeDirect
			// is off.
			boolean nova=true;
			if (direct!=null) {
				direct.receve(parts);
				nova=false;
				dump=true;
				if(direct.modeDirect()	){
					modeDirect=true;
				}
				if (direct.createPool()) {
					pool = direct;
				}
			}
			if (nova && !modeDirect	) listreceve.add(byteArray);

			if (log!=null && dump) log.dumpBinary(byteArray,RECEVE+nbReceive+"/"+trameIndex+")");
		}
	}

	
	/*
	 * Attente de la réception de la trame ENQ
	 */
	public void whileENQ() throws TrameException, TimeOutException,
			ProtocoleException, SocketCommunicationException {

		// A corrupt frame purges the input, sends a NACK and retries. Protocol, timeout and socket
		// errors propagate. The ACK below is sent only after the loop exits.
		do {
			try {
				lgExec = logTimeDeb(lgExec, "Debut : Attente ENQ ","Fin : Attente ENQ ");				

				waitENQ();
			}catch (ProtocoleException e) {
				throw e;
			}catch (TrameException e) {
				input.purgeBuffer();
				sendNACK();
				continue;
			} catch (TimeOutException e) {
				throw e;
			} catch (SocketCommunicationException e) {
				throw e;

			} catch (ExceptionMelmevan e) {
				// Any other ExceptionMelmevan falls through to the break, so the ACK is still
				// sent.
				ExceptionMelmevan.ignore(e,"never");				
			}
			logTimeFin(lgExec);				
			break;
		} while (true);
		if(this.ackControl) {
			lgExec = logTimeDeb(lgExec, "Debut : Envoi ACQ ","Fin : Envoi ACQ ");				
		}
		sendACK();
		if(this.ackControl){
			logTimeFin(lgExec);				
		}
	}
	
	public void sendEOT() throws TrameException {
		output.sendTrame(TrameManager.getInstance().createTrameEOT());
	}
	
	public void sendENQ() throws TrameException {
		lgExec = logTimeDeb(lgExec, "Debut : Envoi ENQ ","Fin : Envoi ENQ ");				
		output.sendTrame(TrameManager.getInstance().createTrameENQ());
		logTimeFin(lgExec);				
	}
	
	/**
	 * Pending output is flushed first so the peer can see the last frame before this blocks on a
	 * read. A null reply gives NULLACK, a NACK gives NACK, and any other type gives NO_ACK_NACK.
	 */
	public void waitACK() throws  ExceptionMelmevan {
		if (ackControl) {
			try {
				output.flush();
			} catch (IOException e) {
			}
			TrameManager.Trame t = input.receveTrame();
			if (t == null) throw new ProtocoleException(TRAME_EST_NULL,new NullPointerException(),ProtocoleException.ProtocoleExceptionEnum.NULLACK); //$NON-NLS-1$
			if(t.getType()==TrameType.ACK) return;
			if(t.getType()==TrameType.NACK) throw new ProtocoleException(RECEPTION_NACK,null,ProtocoleException.ProtocoleExceptionEnum.NACK); //$NON-NLS-1$
			throw new ProtocoleException(RECEVE2+ t.getType(),null,ProtocoleException.ProtocoleExceptionEnum.NO_ACK_NACK); //$NON-NLS-1$
		}
	}
		
	/**
	 * Number of valid ENQs received. A null frame on the first wait raises NULLENQ, and on later
	 * waits NULLENQ2.
	 */
	int counterENQ=0;
	public final int getCounter() {
		return counterENQ;
	}
	protected void waitENQ() throws ExceptionMelmevan, ProtocoleException, TrameException, TimeOutException {
		TrameManager.Trame t;
		try {
			output.flush();
		} catch (IOException e) {
		}
			// Uses the value from setComputetimeOut, passed to the reader unchanged.
			t = input.receveTrame(this.computetimeOut);
			if (t == null) {
				if (counterENQ==0) 
					throw new ProtocoleException(TRAME_EST_NULL,new NullPointerException(),ProtocoleException.ProtocoleExceptionEnum.NULLENQ); //$NON-NLS-1$
				else 
					throw new ProtocoleException(TRAME_EST_NULL,new NullPointerException(),ProtocoleException.ProtocoleExceptionEnum.NULLENQ2); //$NON-NLS-1$
			}
			// A frame of any other type raises the ENQ error, which whileENQ rethrows rather than
			// retries.
			if(t.getType()!=TrameType.ENQ) throw new ProtocoleException(RECEVE2+t.getType(),null,ProtocoleException.ProtocoleExceptionEnum.ENQ); //$NON-NLS-1$

			counterENQ++;
	}
	protected void sendACK() throws TrameException {
		if (this.ackControl) {
			output.sendTrame(TrameManager.getInstance().createTrameACK());
		}
	}
	protected void sendNACK() throws TrameException, ProtocoleException {
		if (this.ackControl){
			countnack--;
			if (countnack>0) {
				output.sendTrame(TrameManager.getInstance().createTrameNACK());
				if (log!=null) log.add(new LogInfo(1,ENVOI_NACK,LogInfo.Nature.WARNING));
			}else {
				// Budget spent: both streams are closed, the limit is logged and MaxNACK is
				// thrown.
				try {
					output.close();
				} catch (IOException e) {
				}
				try {
					input.close();
				} catch (IOException e) {
				}
				if (log!=null) log.add(new LogInfo(1,LIMITE_DU_NBR_DE_NACK,LogInfo.Nature.WARNING));
				throw new ProtocoleException(LIMITE_DU_NBR_DE_NACK,null,ProtocoleException.ProtocoleExceptionEnum.MaxNACK); //$NON-NLS-1$
			}
		}else {
			// Without ack control no NACK can be sent, so both streams are closed and a NACK
			// exception is thrown.
			try {
				output.close();
			} catch (IOException e) {
			}
			try {
				input.close();
			} catch (IOException e) {
			}
			throw new ProtocoleException(PAS_DE_CONTROLE_NACK_NE_PEUT_ETRE_ENVOYER,null,ProtocoleException.ProtocoleExceptionEnum.NACK); //$NON-NLS-1$
		}
	}
    /**
     * Optional. When null, dumps, log entries and all timing are skipped.
     */
    IDump log = null;
	public void setLog(IDump log) {
		this.log=log;
	}
	int computetimeOut =0;
	public void setComputetimeOut(int computetimeOut) {
		this.computetimeOut =computetimeOut;		
	}
    /**
     * Keys are matched against the first '|'-separated field of incoming DATA payloads.
     * Registering an existing name replaces the earlier handler.
     */
    protected Map<String,IDirectOperation> map = new HashMap<String,IDirectOperation>();
	public void mapOperation(String name, IDirectOperation op) {
		map.put(name,op);		
	}

	public void modeSend(IDirectOperation doDossier) throws ExceptionMelmevan {
		boolean done=false;
		// Frames are pulled from the handler's iterator one at a time, each waiting for its ACK.
		// The finally block calls flush with done true only when EOT was sent, so the handler
		// learns the outcome even when an exception propagates.
		try {
			sendENQ();
			if(ackControl) {
				lgExec = logTimeDeb(lgExec, "Debut Attente ACQ","Fin Attente ACQ");				
			}
			waitACK();
			if(ackControl) {
				logTimeFin(lgExec);				
			}
			// Timer labels use the runtime class's simple name of the handler.
			final  String name = doDossier.getClass().getSimpleName();
			lgExec = logTimeDeb(lgExec, "Debut Operation :"+name,"Fin Operation :"+name);				
			Iterator<ByteArray> send = doDossier.sendList();
			while (send.hasNext()) {
				final ByteArray data = send.next();
				if (log!=null) log.dumpBinary(data, SEND);
				output.sendTrame(TrameManager.getInstance().createTrameData(data));
				waitACK();
			}
			sendEOT();
			done=true;
			logTimeFin(lgExec);				
		} finally {
			doDossier.flush(done);
		}
		
	}

	public TrameReader getTrameIn() {		 
		return input;
	}

	public TrameWrite getTrameOUt() {
		return output;
	}

	/**
	 * modeReceve resets this to false when it starts.
	 */
	public void setModeDirect(boolean b) {
		this.modeDirect = b;				
	}

	/**
	 * modeReceve resets the pool to null when it starts, so a preset pool affects only code that
	 * runs traitementMode without that reset.
	 */
	public void setPool(IDirectOperation iDirectOperation) {
		this.pool = iDirectOperation;
	}

	public void modeSend(IASynchOperation doLot) throws ExceptionMelmevan {
		boolean done=false;
		// Same handshake as the handler overload but without timing. After EOT it logs one SEND
		// entry, and flush reports done as in that overload.
		try {
			sendENQ();
			waitACK();
			Iterator<ByteArray> inter = doLot.sendList();
			while (inter.hasNext()) {
				final ByteArray data = inter.next();
				if (log!=null) log.dumpBinary(data, SEND);
				output.sendTrame(TrameManager.getInstance().createTrameData(data));
				waitACK();
			}
			sendEOT();
			done=true;
			if (log!=null) log.add(new LogInfo(SEND));
		} finally {
			doLot.flush(done);
		}		
	}

}
