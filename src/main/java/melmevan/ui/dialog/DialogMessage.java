/*
 * Shows a modal message dialog on top of DialogNotification, where the MessageType given to the
 * constructor sets the window title, the SWT system icon, the default width and the buttons. The
 * content is a white icon label on the left and a read-only Text holding the main message. A
 * scrollable, wrapping StyledText is added below it only when the second message is non-empty;
 * otherwise the window is packed around the single message. Title, text style and width override
 * are fields read while the content is built, so their setters must be called before that happens.
 * Buttons made here either close the dialog with a code or go through callback, which sends the
 * DETAIL id to showDetails.
 */
package melmevan.ui.dialog;

import melmevan.core.Console;
import melmevan.document.IDocument;
import melmevan.exception.ExceptionMelmevan;
import melmevan.util.StringUtils;
import melmevan.widget.DialogNotification;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class DialogMessage extends DialogNotification<IDocument> {

    /**
     * Horizontal margin handed to ResizeUtil.resizeDlg, both when the button bar is sized and when
     * the shell is sized in resizeDlg.
     */
    public static final int DLG_OFFSET_W = 150;

    /**
     * Vertical margin used only by resizeCompositeButton; resizeDlg passes its own local value of
     * 50 instead.
     */
    public static final int DLG_OFFSET_H = 50;

    // id du bouton details
    private static final int DETAIL = 201;

    /**
     * Built in the constructor from the type's SWT icon constant; when it is null the background
     * step is skipped but the label is still given it.
     */
    private Image image;

    private Label imageLabel;

    /**
     * Replaced by the constructor argument before any content is built.
     */
    private String message = "test";

    /**
     * Null is turned into an empty string by the constructor, so every later isEmpty check picks
     * the single-message layout.
     */
    private String message2 = "testqss";

    private Text messageLabel;

    private StyledText messageLabel2;

    private String titre;

    private MessageType type;

    /**
     * SWT style bits for the main message Text; it is read only in createContents, so setTextStyle
     * has no effect once the widgets exist.
     */
    private int textStyle = SWT.None;

    /**
     * Width override: any value of zero or less, including the initial -1, keeps the width chosen
     * from the message type.
     */
    int len = -1;

    public static void main(String[] args) {
        // Opens one dialog for each MessageType in turn on a fresh Shell and prints the returned
        // code; the long second text exercises the scrolling details area.
        for (MessageType type : MessageType.values()) {
            Shell shell = new Shell();
            DialogMessage ld = new DialogMessage(shell, type, "test:" + type.toString(),
                    "ferlfe\nge\\ghrfgtrezg\\brtheth\nferlfe\nge\\ghrfgtdher\negrezg\nt\\brtheth\nferlfe\nge\\ghrfgtdher\negrezg\nt\\brtheth\nferlfe\nge\\ghrfgtdher\negrezg\nt\\brtheth\nferlfe\nge\\ghrfgtdher\negrezg\nt\\brtheth\n");
            int r = ld.open();
            Console.printTest(Integer.toString(r));
            shell.dispose();
        }
    }

    public void setTitre(String value) {
        this.titre = value;
    }

    public void setTextStyle(int style) {

        textStyle = style;
    }

    /**
     * Passes a null second message, which leads to the compact single-message layout.
     */
    public DialogMessage(Shell parent, MessageType style, String messagein) {
        this(parent, style, messagein, null);
    }

    public DialogMessage(Shell parent, MessageType style, String messagein, String messagein2) {
        // Modal to the application, with a title bar, a minimise button and a resizable border.
        super(parent, SWT.APPLICATION_MODAL | SWT.MIN | SWT.TITLE | SWT.RESIZE);
        this.useStatusBar = false;
        this.message = messagein;
        this.message2 = messagein2;
        if (message2 == null)
            message2 = "";
        this.type = style;
        // Default title comes from the type; setTitre after construction replaces it.
        this.titre = style.getTitre();
        this.image = DialogUtil.getSWTImage(style.getIcone());

    }

    public void setLen(int len) {
        this.len = len;

    }

    @Override
    public void callback(int id) {
        // The DETAIL id goes to showDetails; any other id goes to the parent's handling.
        switch (id) {
        case DETAIL:
            showDetails();
            break;

        default:
            super.callback(id);
        }

    }

    public void showDetails() {

    }

    @Override
    protected void createContents() {

        try {
            super.createContents();
            // si pas de texte 2 on resize la fenetre en fonction du
            // texte
            boolean b = StringUtils.isEmpty(message2);
            if (b)
                shell.pack();

        }
        catch (Exception e) {

            ExceptionMelmevan.TODO(e);
        }
    }

    @Override
    protected void createContents(Composite parents) {

        boolean b = !StringUtils.isEmpty(message2);
        // Width example: ENREGISTRER2 gives 500 here, but after setLen(600) the width is 600.
        int length = 350;
        if (type == MessageType.ENREGISTRER)
            length = 450;
        if (type == MessageType.ENREGISTRER2)
            length = 500;
        if (type == MessageType.DROITAMOFERME || type == MessageType.DROITAMOOUVERT)
            length = 500;
        length = len > 0 ? len : length;

        // Starting height is always 200 pixels; resizeDlg may change both dimensions later.
        shell.setSize(length, 200);

        if (titre != null)
            shell.setText(titre);

        // accroche une icone
        parents.setLayout(new FormLayout());

        // gestion de la consigne en haut a gauche
        imageLabel = new Label(parents, SWT.None);
        imageLabel.setBackground(DialogUtil.getColor(DialogUtil.BLANC));

        // Gives the icon the label's white background so the icon blends into it.
        if (image != null)
            image.setBackground(imageLabel.getBackground());
        imageLabel.setImage(image);

        // image
        FormData fd = new FormData();
        fd.left = new FormAttachment(0, 10);
        fd.top = new FormAttachment(0, 5);
        // si pas de message 2 collage au message1 du label
        if (!b)
            fd.bottom = new FormAttachment(100, -5);
        imageLabel.setLayoutData(fd);

        // parties assistant milieu centree

        messageLabel = new Text(parents, textStyle);
        messageLabel.setEditable(false);
        messageLabel.setBackground(DialogUtil.getColor(DialogUtil.BLANC));
        messageLabel.setText(message);

        FormData fd1 = new FormData();
        fd1.left = new FormAttachment(imageLabel, 10);
        fd1.right = new FormAttachment(100, -5);

        if (b) {
            fd1.top = new FormAttachment(0, 5);
        }
        else {
            // collage si pas de message 2 au pave
            fd1.top = new FormAttachment(50, -15);
            fd1.bottom = new FormAttachment(50, 15);
        }
        messageLabel.setLayoutData(fd1);

        if (b) {

            messageLabel2 = new StyledText(parents,
                    SWT.MULTI | SWT.READ_ONLY | SWT.WRAP | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
            messageLabel2.setEditable(false);
            messageLabel2.setBackground(DialogUtil.getColor(DialogUtil.BLANC));
            messageLabel2.setText(message2);
            FormData fd2 = new FormData();
            fd2.left = new FormAttachment(imageLabel, 10);
            // Placed 5 pixels below the main message and fills the rest of the area down to the
            // bottom and right edges.
            fd2.top = new FormAttachment(messageLabel, 5);
            fd2.bottom = new FormAttachment(100, -5);
            fd2.right = new FormAttachment(100, -5);
            messageLabel2.setLayoutData(fd2);
        }

        // si pas de message 2 on compacte la taille en fonction dy texte
        if (!b)
            composite.pack();
    }

    @Override
    protected void createButtonsBar(Composite p) {

        Button b = null;

        // ERROR falls through to INFORMATION (OK only) and POSTFSE to IMPRESSION; ENVOITEST,
        // ERROR_RETRY, PARCOURSMODIFIABLE and ERROR_DETAIL do not resize the bar, and unlisted
        // types get no buttons.
        switch (type) {
        case ERROR:

        case INFORMATION:
            createButtonOk(p);
            break;

        case POSTFSE:

        case IMPRESSION:
            b = createButton(p, "Fermer", SWT.OK);
            createButton(p, "Ne pas Fermer", SWT.CANCEL);
            // The first button serves as the size reference; for example, 320 by 25 plus the
            // offsets 150 and 50.
            resizeCompositeButton(p, b, 320, 25);
            break;

        case QUESTION:
            b = createButton(p, "Oui", SWT.YES);
            createButton(p, "Non", SWT.NO);
            resizeCompositeButton(p, b, 320, 25);
            break;

        case QUESTION12:
            b = createButton(p, "1", SWT.YES);
            createButton(p, "2", SWT.NO);
            resizeCompositeButton(p, b, 320, 25);
            break;

        case ENREGISTRER:
            b = createButton(p, "Enregistrer", SWT.YES);
            createButton(p, "Supprimer", SWT.NO);
            createButton(p, "Annuler", SWT.CANCEL);
            resizeCompositeButton(p, b, 420, 25);
            break;

        case ENREGISTRER2:
            b = createButton(p, "Enregistrer", SWT.SAVE);
            createButton(p, "Ne pas Enregistrer", SWT.ABORT);
            createButton(p, "Supprimer", SWT.NO);
            createButton(p, "Annuler", SWT.CANCEL);
            resizeCompositeButton(p, b, 550, 25);
            break;

        case ENVOITEST:
            b = createButton(p, "Verifier", SWT.RETRY);
            createButton(p, "Ne pas vérifier", SWT.NO);
            createButton(p, "Abandon", SWT.ABORT);
            break;

        case DROITAMOOUVERT:
            b = createButton(p, "Accéder au service", SWT.OK);
            createButton(p, "Annuler", SWT.CANCEL);
            resizeCompositeButton(p, b, 550, 25);
            break;

        case DROITAMOFERME:
            b = createButton(p, "Accéder au service", SWT.OK);
            createButton(p, "Mise à jour", SWT.CANCEL);
            resizeCompositeButton(p, b, 550, 25);
            break;

        case ERROR_RETRY:
            b = createButton(p, "Réessayer", SWT.OK);
            createButton(p, "Abandon", SWT.CANCEL);
            break;

        case PARCOURSMODIFIABLE:
            createButton(p, "Continuer", SWT.OK);
            createButton(p, "Accéder aux tables", SWT.CANCEL);
            break;

        case ERROR_DETAIL:
            createButtonOk(p);
            // Goes through createButtonCallBack, so a click runs callback(DETAIL) and does not
            // close the dialog.
            createButtonCallBack(p, "Details", DETAIL);

            break;

        default:
            break;
        }

        layoutButton();
        p.pack();
    }

    @Override
    public void resizeDlg() {

        // The unit button from the parent is the size reference for the final shell size.
        Button btn = getBtnUnit();

        boolean b = !StringUtils.isEmpty(message2);

        int length = 350;
        int h = 200;
        int offset_h = 50;

        if (type == MessageType.ENREGISTRER)
            length = 450;
        if (type == MessageType.ENREGISTRER2)
            length = 550;
        if (type == MessageType.DROITAMOFERME || type == MessageType.DROITAMOOUVERT)
            length = 550;
        length = len > 0 ? len : length;

        // With a second message, the minimum size stops the user shrinking the window below the
        // type's width by 200 pixels.
        if (b)
            shell.setMinimumSize(length, h);

        // For example, an INFORMATION dialog asks ResizeUtil for 350 by 200 with offsets 150 and
        // 50.
        shell.setSize(ResizeUtil.resizeDlg(btn, length, h, DLG_OFFSET_W, offset_h));
    }

    private void resizeCompositeButton(Composite p, Button b, int w, int h) {
        p.setSize(ResizeUtil.resizeDlg(b, w, h, DLG_OFFSET_W, DLG_OFFSET_H));
    }

    /**
     * Adds the button to lstButton and closes the dialog with the given code when it is clicked.
     */
    @Deprecated
    protected Button createButtonSize(Composite p, String name, int size, final int code) {
        Button b = new Button(p, SWT.None);
        b.setText(name);
        lstButton.add(b);
        b.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                close(code);

            }
        });
        return b;
    }

    /**
     * Unlike buttons that close the dialog, this one routes its id through callback, so the
     * subclass decides what happens.
     */
    private Button createButtonCallBack(Composite p, String name, final int id) {
        Button b = new Button(p, SWT.None);

        b.setText(name);
        lstButton.add(b);

        b.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                callback(id);

            }
        });
        return b;
    }

    /**
     * Each constant pairs an SWT icon constant with the default window title shown for that kind
     * of message.
     */
    public enum MessageType {

        ERROR(SWT.ICON_ERROR, "Erreur"),

        INFORMATION(SWT.ICON_INFORMATION, "Information"),

        POSTFSE(SWT.ICON_INFORMATION, "Sécurisation"),

        IMPRESSION(SWT.ICON_INFORMATION, "Impression"),

        QUESTION(SWT.ICON_QUESTION, "Question"),

        QUESTION12(SWT.ICON_QUESTION, "Question"),

        ENREGISTRER(SWT.ICON_QUESTION, "Enregistrer"),

        ENREGISTRER2(SWT.ICON_QUESTION, "Enregistrer"),

        ENVOITEST(SWT.ICON_INFORMATION, "Vérification"),

        DROITAMOOUVERT(SWT.ICON_INFORMATION, "Droits AMO ouverts"),

        DROITAMOFERME(SWT.ICON_INFORMATION, "Droits AMO fermés"),

        PARCOURSMODIFIABLE(SWT.ICON_INFORMATION, "Parcours"),

        ERROR_RETRY(SWT.ICON_ERROR, "Erreur"),

        ERROR_DETAIL(SWT.ICON_ERROR, "Erreur");

        /**
         * SWT icon constant that the constructor turns into an image through
         * DialogUtil.getSWTImage.
         */
        final int icone;

        final String titre;

        MessageType(int icone, String titre) {
            this.icone = icone;
            this.titre = titre;
        }

        public final int getIcone() {
            return icone;
        }

        public final String getTitre() {
            return titre;
        }
    }

}
