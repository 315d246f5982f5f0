package melmevan.client.ui;

import melmevan.util.ByteArray;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

/**
 * Onglet de trace : un texte en lecture seule ou s'ajoutent les lignes ecrites dans le flux de
 * createOutputStream().
 */
public class TraceView extends Composite {
	private final Text text;

	public TraceView(Composite parent, int style) {
		super(parent, style);
		setLayout(new FormLayout());
		text = new Text(this, SWT.MULTI | SWT.READ_ONLY | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
		// la fenetre principale donne aussi un FormLayout a la vue : le texte l'occupe entiere
		FormData fd = new FormData();
		fd.left = new FormAttachment(0);
		fd.right = new FormAttachment(100);
		fd.top = new FormAttachment(0);
		fd.bottom = new FormAttachment(100);
		text.setLayoutData(fd);
	}

	/**
	 * Flux d'ecriture dans le texte (octets ISO-8859-1) ; chaque ligne complete est ajoutee, sur le
	 * fil de l'interface.
	 */
	public OutputStream createOutputStream() {
		return new OutputStream() {
			private final ByteArrayOutputStream ligne = new ByteArrayOutputStream();

			@Override
			public synchronized void write(int b) {
				ligne.write(b);
				if (b == '\n') {
					final String s = new String(ligne.toByteArray(), ByteArray.CHARSET);
					ligne.reset();
					if (text.isDisposed())
						return;
					text.getDisplay().asyncExec(() -> {
						if (!text.isDisposed())
							text.append(s);
					});
				}
			}
		};
	}
}
