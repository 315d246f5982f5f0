/*
 * Holds the parsed contents of selamc.ini: SELAMCIniManager reads the file into this class and
 * hands it out through getSELAMCIni. BindingIni binds each field to the INI section of the given
 * name, and the getters return those bound objects as read.
 */
package melmevan.selamc.ini;

import melmevan.filemanager.annotation.BindingIni;
import melmevan.tlsi.ini.SectionService;
import melmevan.tlsi.security.ini.SectionProvider;

public class SELAMCIni
{
  @BindingIni(value="SELAMC", type=BindingIni.Category.SECTION)
  protected SectionSELAMC sectionSELAMC;
  @BindingIni(value="PKCS11_MODULE", type=BindingIni.Category.SECTION)
  protected SectionModule sectionModulePKCS11;
  @BindingIni(value="PKCS12_CONFIG", type=BindingIni.Category.SECTION)
  protected SectionConfig sectionConfigPKCS12;
  @BindingIni(value="REQUETE_SELAMC", type=BindingIni.Category.SECTION)
  protected SectionRequeteSELAMC sectionReqSELAMC;
  @BindingIni(value="TEST_SELAMC", type=BindingIni.Category.SECTION)
  protected SectionTestSELAMC sectionTestSELAMC;
  /**
   * With isarray set, the SERVICE% and PROVIDER% sections bind into arrays. The manager passes
   * services to ServiceUtil for the URL, protocol, return mode and environment, and passes
   * providers on to build the CA chains.
   */
  @BindingIni(value="SERVICE%", type=BindingIni.Category.SECTION, isarray=true)
  public SectionService[] services;
  @BindingIni(value="PROVIDER%", type=BindingIni.Category.SECTION, isarray=true)
  public SectionProvider[] providers;
  
  public SectionProvider[] getSectionProvider()
  {
    return this.providers;
  }
  
  public SectionService[] getSectionService()
  {
    return this.services;
  }
  
  public SectionSELAMC getSectionSELAMC()
  {
    return this.sectionSELAMC;
  }
  
  public SectionRequeteSELAMC getSectionReqSELAMC()
  {
    return this.sectionReqSELAMC;
  }
  
  public SectionTestSELAMC getSectionTestSELAMC()
  {
    return this.sectionTestSELAMC;
  }
  
  public SectionModule getSectionModulePKCS11()
  {
    return this.sectionModulePKCS11;
  }
  
  public SectionConfig getSectionConfigPKCS12()
  {
    return this.sectionConfigPKCS12;
  }
}
