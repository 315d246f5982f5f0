/*
 * Holds the sections of the INS configuration file, each field bound by its BindingIni annotation
 * to the section named in the annotation's value. The services and providers arrays use a name
 * ending in % with isarray set, so each holds several sections instead of one. Apart from the
 * getters, only setSectionIdentite touches the fields, letting callers replace the EXPORT_IDENTITE
 * section.
 */
package melmevan.ins.ini;

import melmevan.filemanager.annotation.BindingIni;
import melmevan.monitor.configuration.SectionTask;
import melmevan.tlsi.ini.SectionService;
import melmevan.tlsi.security.ini.SectionCertificat;
import melmevan.tlsi.security.ini.SectionKeystore;
import melmevan.tlsi.security.ini.SectionProvider;

public class INSIni
{

    @BindingIni(value = "INS", type = BindingIni.Category.SECTION)
    protected SectionINS                          sectionINS;

    @BindingIni(value = "REQUETE_INS", type = BindingIni.Category.SECTION)
    protected SectionRequeteINS                   sectionReqINS;

    @BindingIni(value = "TEST_INS", type = BindingIni.Category.SECTION)
    protected SectionTestINS                      sectionTestINS;

    /**
     * isarray makes this an array of sections under the SERVICE% name rather than a single
     * section.
     */
    @BindingIni(value = "SERVICE%", type = BindingIni.Category.SECTION, isarray = true)
    public SectionService[]                       services;

    @BindingIni(value = "KEYSTORE", type = BindingIni.Category.SECTION)
    public SectionKeystore                        sectionKeyStore;

    @BindingIni(value = "CERTIFICAT", type = BindingIni.Category.SECTION)
    public SectionCertificat                      sectionCertificat;

    /**
     * Package-private, unlike the public service and keystore fields; other classes read it
     * through getExportTask.
     */
    @BindingIni(value = "EXPORT_TASK", type = BindingIni.Category.SECTION)
    SectionTask                                   exportTask;

    @BindingIni(value = "EXPORT_IDENTITE", type = BindingIni.Category.SECTION)
    SectionIdentite                               sectionIdentite;

    @BindingIni(value = "PROVIDER%", type = BindingIni.Category.SECTION, isarray = true)
    public SectionProvider[]                      providers;

    public SectionProvider[] getSectionProvider()
    {
        return providers;
    }

    public SectionService[] getSectionService()
    {
        return services;
    }

    public SectionINS getSectionINS()
    {
        return sectionINS;
    }

    public SectionRequeteINS getSectionReqINS()
    {
        return sectionReqINS;
    }

    public SectionTestINS getSectionTestINS()
    {
        return sectionTestINS;
    }

    public SectionTask getExportTask()
    {
        return exportTask;
    }

    public SectionIdentite getSectionIdentite()
    {
        return sectionIdentite;
    }

    /**
     * The only setter here; it replaces the bound export identity section.
     */
    public void setSectionIdentite(SectionIdentite identite)
    {
        this.sectionIdentite = identite;
    }

    public SectionKeystore getSectionKeyStore()
    {
        return sectionKeyStore;
    }

    public SectionCertificat getSectionCertificat()
    {
        return sectionCertificat;
    }

}
