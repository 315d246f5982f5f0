/*
 * Formats timestamped lines and sends each batch to an optional trace file, appended through
 * BasicTextFile, and to an optional display stream. traceHeader, traceIn and traceOut build the
 * lines; traceD writes them to the stream and traceF to the file, so passing null for either
 * target turns it off.
 */
package melmevan.client.core;

import melmevan.communication.LogString;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.adapter.FileAccesseur;
import melmevan.filemanager.trait.BasicTextFile;
import melmevan.structure.SectionClient;
import melmevan.time.TimeManager;
import melmevan.util.ByteArray;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;

import org.eclipse.swt.widgets.Display;

public class Trace {
	public FileAccesseur traceFile;
	OutputStream displayStream;

	public Trace(FileAccesseur trace, OutputStream displayStream) {
		this.traceFile = trace;
		this.displayStream = displayStream;
	}

	/**
	 * System.out is written synchronously on the caller's thread; any other non-null stream is
	 * written later on the SWT UI thread.
	 */
	public void traceD(final ArrayList<ByteArray> lstbt) {
		if (System.out.equals(this.displayStream)) {
			for (ByteArray bt : lstbt) {

				try {
					this.displayStream.write(bt.getBytes());
					this.displayStream.write('\n');
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Display writes run later on the SWT UI thread, so the list must not be changed after
		// this call. System.out was written above, and a null stream has nothing to show: neither
		// needs a display (CmdTest and batch mode run without one).
		if (this.displayStream == null || System.out.equals(this.displayStream))
			return;
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (Trace.this.displayStream != null) {
					try {
						for (ByteArray bt : lstbt) {
							Trace.this.displayStream.write(bt.getBytes());
							Trace.this.displayStream.write('\n');
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * Appends the lines to the trace file and does nothing when no file was given; errors are
	 * printed.
	 */
	public void traceF(ArrayList<ByteArray> lstbt) {
		if (this.traceFile != null) {
			BasicTextFile text = new BasicTextFile(this.traceFile);
			try {
				text.setData(lstbt);
				text.appendFile();
			} catch (ExceptionMelmevan e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Each line becomes timestamp|text, all sharing one timestamp taken at the call, and goes to
	 * both targets.
	 */
	public void traceOut(ArrayList<ByteArray> ls) {
		String timeStamp = TimeManager.FORMAT_DATE_HMS.getTimeStamp(new Date());
		ArrayList<ByteArray> lst = new ArrayList<ByteArray>();
		for (ByteArray ls2 : ls) {
			ByteArray bt = new ByteArray();
			bt.appendSeparator("|", timeStamp, ls2.convertToString());
			lst.add(bt);
		}
		this.traceD(lst);
		this.traceF(lst);
	}

	/**
	 * Same as the traceOut above plus a final separator line; run passes an empty string, which
	 * ends each reply with an empty line.
	 */
	public void traceOut(ArrayList<ByteArray> ls, String sep) {
		String timeStamp = TimeManager.FORMAT_DATE_HMS.getTimeStamp(new Date());
		ArrayList<ByteArray> lst = new ArrayList<ByteArray>();
		for (ByteArray ls2 : ls) {
			ByteArray bt = new ByteArray();
			bt.appendSeparator("|", timeStamp, ls2.convertToString());
			lst.add(bt);
		}
		lst.add(new ByteArray(sep));
		this.traceD(lst);
		this.traceF(lst);
	}

	/**
	 * The reader line is written only for numbers above zero, followed by the server address line.
	 */
	public void traceHeader(int lecteur, SectionClient client) {
		ArrayList<ByteArray> lstHeader = new ArrayList<ByteArray>();
		if (lecteur > 0) {
			lstHeader.add(new ByteArray("#lecteur=" + lecteur));
		}
		lstHeader.add(new ByteArray("#adress="
				+ client.getAdressesrv().getHostAddress()));
		this.traceD(lstHeader);
		this.traceF(lstHeader);

	}

	/**
	 * One timestamped line per logged command; a blank line is added when there are more than two.
	 */
	public void traceIn(LogString... ls) {
		String timeStamp = TimeManager.FORMAT_DATE_HMS.getTimeStamp(new Date());
		ArrayList<ByteArray> lst = new ArrayList<ByteArray>();
		for (LogString ls2 : ls) {
			ByteArray bt = new ByteArray();
			bt.appendSeparator("|", timeStamp, ls2.getLogginString());
			lst.add(bt);
		}
		if (lst.size() > 2)
			lst.add(new ByteArray("\n"));
		this.traceD(lst);
		this.traceF(lst);
	}

}
