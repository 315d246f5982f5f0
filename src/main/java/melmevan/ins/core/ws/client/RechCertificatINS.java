/*
 * Looks up client certificates in a PKCS12 keystore for one offer or CN and one responsible PS
 * number. It returns them as a reply table, as a count-prefixed byte list or as a keystore dump.
 * Each lookup first logs in with the keystore named by INSIniManager, then asks the shared
 * keystore client for the matching certificates. The field lstcert is shared state:
 * getTableCertificat, rechCertificat and the inner FilterCertificatINS constructor each overwrite
 * it, and the filter's getters read whatever it last held. getAuthDefault reads the certificate
 * table to choose a default CN and structure for a service call.
 */
package melmevan.ins.core.ws.client;

import melmevan.communication.LogString;
import melmevan.constant.ICertificat;
import melmevan.constant.IINS;
import melmevan.exception.ExceptionMelmevan;
import melmevan.ins.ini.INSIniManager;
import melmevan.ins.ini.INSProperties;
import melmevan.table.ILigne;
import melmevan.table.Table;
import melmevan.tlsi.security.pkcs.PKCS12KeyStoreClient;
import melmevan.tlsi.security.pkcs.PKCS12KeyStoreClient.PKCS12ClientCert;
import melmevan.util.ByteArray;
import melmevan.util.certificat.CertificatUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RechCertificatINS
{

    String                                  offre_ou_cn;

    String                                  numpsResponsable;

    List<PKCS12ClientCert>                  lstcert;

    /**
     * Tag on the header entry that buildRetour puts before the per-certificate entries.
     */
    private static final String             RETRECHCERT = "RETRECHCERT";

    /**
     * The inner class is bound to this instance, so creating it replaces lstcert with the
     * certificates matching the rows of tbcert.
     */
    public FilterCertificatINS createFilterCertificat(Table<?> tbcert) throws ExceptionMelmevan
    {
        return new FilterCertificatINS(tbcert);
    }

    public RechCertificatINS(String offre, String numpsResponsable)
    {
        this.offre_ou_cn = offre;
        this.numpsResponsable = numpsResponsable;
    }

    public void checkOffre()
    {
        IdentifiantPSINS identifiantPS = new IdentifiantPSINS(numpsResponsable, "");
        // offre_ou_cn must not be null here, since isEmpty would throw NullPointerException; a
        // non-empty value is kept unchanged.
        this.offre_ou_cn = offre_ou_cn.isEmpty() ? identifiantPS.getOffreCertificat() : offre_ou_cn;
    }

    public String[] getAuthDefault(IINS.INS_WS service, String idstruct) throws ExceptionMelmevan
    {
        // Default answer is no CN and the requested structure, returned as is when no table is
        // loaded or no row matches.
        String[] auth = new String[]
        { "", idstruct };

        IdentifiantPSINS identifiantPS = new IdentifiantPSINS(numpsResponsable, "");
        boolean test = identifiantPS.isIdentifiantTest();
        // The test flag of the PS identifier selects which INS properties, and so which default
        // search list, apply to this service.
        INSProperties prop = INSIniManager.getInstance().getINSProperties(test, service.toString());

        Table<?> certTable = null;
        // With no structure requested, the keystore is read only if the default search list holds
        // INSI_AUTO or INSI_MANU, the only modes matched against the CN column; otherwise the
        // result is {"", ""}.
        if (idstruct.isEmpty())
        {
            for (IINS.INS_MODE_AUTH modeAuth : prop.getDefaultSearchLst())
            {
                if ((modeAuth == IINS.INS_MODE_AUTH.INSI_AUTO) || (modeAuth == IINS.INS_MODE_AUTH.INSI_MANU))
                {
                    // obligatoire de prendre la table
                    certTable = getTableCertificat();
                    break;
                }
            }
        }
        else
        {
            certTable = getTableCertificat();
        }
        if (certTable == null) { return auth; }
        ILigne<?> lcert = searchCertTable(prop, idstruct, certTable);
        // A requested structure with no matching row falls back to any structure, and auth[1] then
        // takes that row's IDStructure. E.g. idstruct "S2" with only a row CN=INSI_AUTO,
        // IDStructure "S1" gives {"INSI_AUTO", "S1"}.
        if ((lcert == null) && !idstruct.isEmpty())
        {
            lcert = searchCertTable(prop, "", certTable);
        }
        if (lcert != null)
        {
            auth[0] = lcert.getValueString("CN");
            auth[1] = lcert.getValueString("IDStructure");
        }
        return auth;
    }

    /**
     * Takes the default modes in order; for the first INSI_AUTO or INSI_MANU mode with a row whose
     * CN equals the mode name and whose structure matches (any structure if idstruct is empty),
     * returns the last such row. E.g. list [INSI_AUTO, INSI_MANU] with only INSI_MANU rows returns
     * the last INSI_MANU row; no match gives null.
     */
    private ILigne<?> searchCertTable(INSProperties prop, String idstruct, Table<?> certTable) throws ExceptionMelmevan
    {
        ILigne<?> lfound = null;
        for (IINS.INS_MODE_AUTH modeAuth : prop.getDefaultSearchLst())
        {
            if ((modeAuth == IINS.INS_MODE_AUTH.INSI_AUTO) || (modeAuth == IINS.INS_MODE_AUTH.INSI_MANU))
            {
                // obligatoire de prendre la table
                if (certTable == null) certTable = getTableCertificat();

                for (ILigne<?> l : certTable.getLignes())
                {
                    if (modeAuth.toString().equals(l.getValueString("CN"))
                            && (idstruct.isEmpty() || idstruct.equals(l.getValueString("IDStructure"))))
                    {
                        lfound = l;
                    }
                }
                // certificat trouvé !!
                if (lfound != null)
                    return lfound;
            }
        }

        return lfound;

    }

    public void recherche(ICertificat.CERTIFICAT_RECH_MODE mode, ArrayList<ByteArray> lstSend) throws ExceptionMelmevan
    {

        // Modes other than these three leave lstSend untouched.
        switch (mode)
        {
            case CERTIFICAT:
            {
                rechCertificat(lstSend);
                break;
            }
            case TABLECERT:
            {
                rechTable(lstSend);
                break;
            }
            case DUMP:
            {
                dumpCertificate(lstSend);
                break;
            }
            default:
                break;
        }
    }

    public Table<?> getTableCertificat() throws ExceptionMelmevan
    {

        PKCS12KeyStoreClient pkcs12KeyStore = login();

        // Also stores the list in lstcert for later use by the filter.
        lstcert = pkcs12KeyStore.getListClientCertificate(offre_ou_cn, numpsResponsable);

        Table<?> dumpTable = CertificatUtil.createTableReponse();

        for (PKCS12ClientCert clientCert : lstcert)
        {
            // Each certificate adds its rows to the table it is given and returns the table to use
            // next, so the result is reassigned each time.
            dumpTable = clientCert.buildTable(dumpTable);
        }

        return dumpTable;
    }

    private void dumpCertificate(ArrayList<ByteArray> lstSend) throws ExceptionMelmevan
    {

        // ils veulent le dump du certificat !
        PKCS12KeyStoreClient pkcs12KeyStore = login();

        // Writes the dump straight into lstSend; no header is built.
        pkcs12KeyStore.dumpClientCertificate(offre_ou_cn, numpsResponsable, lstSend);

    }

    private void rechTable(ArrayList<ByteArray> lstSend) throws ExceptionMelmevan
    {

        Table<?> rechTable = getTableCertificat();

        lstSend.addAll(rechTable.send());

    }

    /**
     * Always returns 0; failure shows only as a printed stack trace.
     */
    private int rechCertificat(ArrayList<ByteArray> lstSend)
    {
        try
        {
            PKCS12KeyStoreClient pkcs12KeyStore = login();

            lstcert = pkcs12KeyStore.getListClientCertificate(offre_ou_cn, numpsResponsable);

            buildRetour(lstcert, lstSend);
        }
        catch (ExceptionMelmevan e)
        {

            e.printStackTrace();
            // A reply is still sent on failure: the header counts whatever lstcert holds, which is
            // the list from an earlier call if getListClientCertificate threw, or zero entries.
            buildRetour(lstcert != null ? lstcert : new ArrayList<PKCS12ClientCert>(), lstSend);

        }
        return 0;

    }

    private PKCS12KeyStoreClient login() throws ExceptionMelmevan
    {
        // getInstance returns a shared client, and login runs before every lookup with the
        // configured keystore.
        PKCS12KeyStoreClient pkcs12KeyStore = PKCS12KeyStoreClient.getInstance();

        pkcs12KeyStore.login(INSIniManager.getInstance().getKeystore());
        return pkcs12KeyStore;
    }

    private void buildRetour(List<PKCS12ClientCert> lstclientCert, ArrayList<ByteArray> lstSend)
    {

        // Header first, holding the count, then each certificate's entries in list order, so a
        // reader knows how many follow.
        LogString ls = new LogString(RETRECHCERT);
        ls.append(lstclientCert.size());
        lstSend.add(ls.getLogginByteArray());

        for (PKCS12ClientCert clientCert : lstclientCert)
        {

            clientCert.buildRetour(true, lstSend);
        }

    }

    public class FilterCertificatINS
    {
        Table<?> tbFiltered;

        public FilterCertificatINS(Table<?> tbcert) throws ExceptionMelmevan
        {
            this.tbFiltered = tbcert;

            // Replaces the outer list, so certificates from an earlier lookup are dropped.
            lstcert = new ArrayList<PKCS12ClientCert>();

            PKCS12KeyStoreClient pkcs12KeyStore = login();

            for (Iterator<?> iterator = tbcert.iterator(); iterator.hasNext();)
            {
                ILigne<?> lcert = (ILigne<?>) iterator.next();
                String structure = lcert.getValueString("IDStructure");
                String cn = lcert.getValueString("CN");
                // One lookup per row by structure and CN, in row order, so lstcert lines up with
                // the table's rows.
                PKCS12ClientCert clientCert = pkcs12KeyStore.getClientCertificate(offre_ou_cn, numpsResponsable, structure, cn);
                lstcert.add(clientCert);
            }

        }

        public PKCS12ClientCert getClientCertificate(ILigne<?> lcert)
        {
            String structure = lcert.getValueString("IDStructure");
            String cn = lcert.getValueString("CN");
            for (PKCS12ClientCert cert : lstcert)
            {
                // The first certificate whose filter accepts the row's CN and structure wins; null
                // when none does.
                if (cert.filter(cn, structure)) return cert;
            }
            return null;
        }

        public Table<?> getTable()
        {
            return tbFiltered;
        }

        public String getDateCertificate()
        {
            // Every string compares at least equal to the empty string, so this keeps the greatest
            // start value by string order; with no certificates the result stays "".
            String dateJ = "";
            for (PKCS12ClientCert cert : lstcert)
            {
                if (cert.getDebut().compareTo(dateJ) >= 0)
                    dateJ = cert.getDebut();
            }
            return dateJ;
        }

        public boolean isAfter(String dateJ)
        {
            for (PKCS12ClientCert cert : lstcert)
            {
                // True as soon as one certificate starts at or after dateJ by string comparison;
                // false for an empty list.
                if (cert.getDebut().compareTo(dateJ) >= 0) return true;
            }
            return false;
        }
    }

}
