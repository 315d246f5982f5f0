package melmevan.util.requete.db;
import melmevan.util.param.IEnumParametre;
import melmevan.util.param.IEnumParametreRange;
import melmevan.util.param.Parametre;

/**
 * Parameter descriptors, one nested enum per request and one constant per parameter. Enums nested
 * in an interface are implicitly public and static, so each one is reachable as Enums.NAME from
 * any package.
 */
public interface Enums extends EnumsCommon
{
   
    enum V_PS_UP_PARAM implements IEnumParametre
    {
          /**
           * The column reference keeps its literal double quotes, and the string reaches Parametre
           * exactly as written.
           */
          pk_FONCTPS("Clé ligne FONCTPS a mettre a jour", false, "\"FONCTPS:pk_FONCTPS\""),
    	
    		/**
    		 * The trailing comma before the semicolon is legal, so constants can be added above
    		 * this line without editing the previous one.
    		 */
    		;

         private Parametre templ;
        /**
         * No constant uses this constructor. A constant declared without arguments would leave
         * templ null, and getParametre would then throw NullPointerException.
         */
        V_PS_UP_PARAM() {  }
        V_PS_UP_PARAM(String libelle, boolean requis, String nomCol) 
        {
        	this();
                // name() and ordinal() are already set when an enum constructor body runs, so the
                // template takes its name and rank from the constant itself. The rank is the
                // declaration position: pk_FONCTPS is 0, and inserting a constant above another
                // shifts every later rank by one.
                templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());
        }
        	
    	 @Override
        public Parametre[] listeParametres() { return Parametre.listeParametres(V_PS_UP_PARAM.class);}
                
        @Override
        public Parametre getParametre() { 
            // Builds a new Parametre on every call instead of handing out templ. A value set on
            // the result stays with that caller, and the per-constant template is never reached
            // through it.
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), this.ordinal()); }
    }
    
     enum V_ACTES_GET_PARAM implements IEnumParametre
    {
    	IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
    	NumDossier("Numéro de Dossier", true, "\"DOSSIER_GEN:NumDossier\""),
    	pk_ACTES("Cle d'acte", false, "\"ACTES:pk_Actes\""),
    	NumInterne("Numéro interne d'acte", false, "\"ACTES:NumInterne\""),
    	NumAffichage("Affichage acte", false, "\"ACTES:NumInterne\""),
    	NumIDFactPS("Numero d'executant", false, "\"SITPS:NumIDFactPS\""),
    	DateExecution("Date d'execution de l'acte", false, "\"ACTES:DateExecution\""),
    	CodeOfficiel("Code Prestation officiel", false, "\"ACTES:CodeOfficiel\""),
    	ComplementActe("Complement majoration Acte", false, "\"ACTES:ComplementActe\""),
    		;
    	
    	
    	 private Parametre templ;
        V_ACTES_GET_PARAM() { }
        V_ACTES_GET_PARAM(String libelle, boolean requis, String nomCol) 
        {
                templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());
        }
        @Override
        public Parametre getParametre() { 
            // The rank here is read back from the template rather than from ordinal(). The
            // template was built with ordinal(), so both follow declaration order.
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang()); }
        
        @Override
        public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass());}   
    }
  
         
    enum V_AMO_DEST_UP_PARAM implements IEnumParametre
    {
       /**
        * Reordering these three constants changes the rank each one reports, since getParametre
        * passes ordinal() directly.
        */
       DatePriseEffet("Date de prise d'effet", true, "AMO:DateConsultation"),
       Source("Source du fichier", true, "\"CONVENTION:Source\""),
       CodeAction("Code action", false, "\"CONVENTION:Source\"");

       private Parametre templ;
       V_AMO_DEST_UP_PARAM() {  }
       V_AMO_DEST_UP_PARAM(String libelle, boolean requis, String nomCol) 
       {
               this();
               templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());    		
       }

       @Override
       public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass()); }

       @Override
       public Parametre getParametre() { 
           return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }
    }
    
   
    enum V_AMO_FAVORI_UP_PARAM implements IEnumParametre
    {
       NumAMO("Numero d'organisme AMO", true, "AMO:NumeroAMO"),
       /**
        * Favori takes 1 to add and 0 to remove, as its label states. The enum itself does no
        * validation of the value.
        */
       Favori("Ajouter au favori(1)/retirer des favoris(0)", true, "AMO:Favori"),
       DateConsultation("Date de consultation", false, "AMO:DateConsultation");

       private Parametre templ;
       V_AMO_FAVORI_UP_PARAM() {  }
       V_AMO_FAVORI_UP_PARAM(String libelle, boolean requis, String nomCol) 
       {
               this();
               templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());    		
       }

       @Override
       public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass()); }

       @Override
       public Parametre getParametre() { 
           return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }
    }

  
      enum V_AMO_GET_PARAM implements IEnumParametre 
    {
      /**
       * Every parameter of this request is optional, so a request may carry none of them.
       */
      pk_AMO("cle Numero d'organisme AMO", false, "AMO:pk_AMO"),    	
      NumAMO("Numero d'organisme AMO", false, "AMO:NumAMO"),
      DateConsultation("Date de consultation", false, "AMO:DateConsultation");

      private Parametre templ;
      V_AMO_GET_PARAM() {  }
      V_AMO_GET_PARAM(String libelle, boolean requis, String nomCol) 
      {
              this();
              templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());    		
      }

      @Override
      public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass()); }

      @Override
      public Parametre getParametre() { 
          return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }
      
   /**
    * Shortcut for callers holding only the constant. Each call sets the value on a freshly built
    * Parametre and returns whatever setValue returns, so two calls never share state.
    */
   public  Parametre setParamValue(String v)
   {
       return getParametre().setValue(v);
   }      
    }
 
/**
 * Paged list request. Limit, Offset and Count are recognised by constant identity through isLimit,
 * isOffset and isCount, not by their column strings. Moving them in the list changes their rank
 * but not how they are detected.
 */
enum V_B2_GET_LISTE_PARAM implements IEnumParametreRange 
    {
        IDLabo("Identifiant labo", true, ""),
      NumIDFactPS("Num fact PS", false, ""),	
      NomIDFichierB2("Information",false, "\"FSE_DRE:NumFacture\""),
      TypeFichierB2("Information",false, "\"FSE_DRE:NumFacture\""),
      EtatB2("Information",false, "\"FSE_DRE:NumFacture\""),
      DateFichierB2("Information",false, "\"FSE_DRE:TypeFacture\""),
      DateTransmission("Information",false, "\"FSE_DRE:TypeFacture\""),
      Limit("Limite", false, ""),
      Offset("Offset", false, ""),
      Count("Compteur",false, "");
     
    
        
      private Parametre templ;
      V_B2_GET_LISTE_PARAM() {  }
      V_B2_GET_LISTE_PARAM(String libelle, boolean requis, String nomCol) 
      {
              
          templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());    		
      }
       
       @Override
      public Parametre getParametre() { 
          return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang()); }

      @Override
      public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass()); }
      
     @Override
     public boolean isCount() {
         // Identity comparison is enough because each enum constant is a single instance. The
         // whole method is equivalent to returning this == Count.
         if (this == V_B2_GET_LISTE_PARAM.Count) {
             return true;
         } else {
             return false;
         }
     }

     @Override
     public boolean isOffset() {
         // Same identity test for Offset. Renaming the constant keeps this working, since the
         // reference is checked at compile time.
         if (this == V_B2_GET_LISTE_PARAM.Offset) {
             return true;
         } else {
             return false;
         }
     }

     /**
      * Same identity test for Limit, alongside isCount and isOffset.
      */
     public boolean isLimit() {
         if (this == V_B2_GET_LISTE_PARAM.Limit) {
             return true;
         } else {
             return false;
         }
     }   
               
  }
  
      
    /**
     * Every parameter of this lookup is optional. The rank of each comes from its position, from
     * pk_BENE at 0 to Support at 8.
     */
    enum V_BENE_GET_PARAM implements IEnumParametre
    {
          pk_BENE("Clé bénéficiaire", false, "\"BENE:pk_BENE\""),
          pk_ASSU("Clé assuré", false, "\"ASSU:fk_ASSU\""),
          NIR("Numéro de Sécurité Sociale", false, "\"ASSU:NIR\""),
          Nom("Nom Usuel du Bénéficiaire", false, "\"BENE:NomUsuelBene\""),
          Prenom("Prénom du bénéficiaire", false, "\"BENE:PrenomBene\""),
          DateConsultation("date de Consultation", false, "\"HISTO_ASSUBENE:DateConsultation\""),
          DateNaissance("date de Naissance", false, "\"BENE:DateNaissBene\""),
          RangNaissance("Rang de naissance", false, "\"BENE:RangNaissBene\""),
          Support("support d'enregistrement: Vitale(V) ou Manuel(M)", false, "\"HISTO_ASSUBENE:Support\""),
  		;
    	
    	
    	 private Parametre templ;
        V_BENE_GET_PARAM() { }
        V_BENE_GET_PARAM(String libelle, boolean requis, String nomCol) 
        {
                templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());
        }
        @Override
        public Parametre getParametre() { 
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang()); }
        
		@Override
		public Parametre[] listeParametres() {
                          return Parametre.listeParametres(V_BENE_GET_PARAM.class);
		} 
		
    }
    
  
      
    enum V_BENE_HISTO_UP_PARAM implements IEnumParametre
    {
         
         /**
          * The only parameter of this request, and it is required, so a request without it has
          * nothing optional to fall back on.
          */
         pk_HISTO_ASSUBENE("Cle Historique", true, "\"BENE:pk_Bene\""),
    		;

         private Parametre templ;
        V_BENE_HISTO_UP_PARAM() {  }
        V_BENE_HISTO_UP_PARAM(String libelle, boolean requis, String nomCol) 
        {
        	this();
                templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());
        }
        	
    	 @Override
        public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass());}
                
        @Override
        public Parametre getParametre() { 
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), this.ordinal()); }
    }

    
         
    enum V_BENE_MAN_DOSSIER_UP_PARAM implements IEnumParametre
    {
         /**
          * DateConsultation is the only required parameter, and it is declared first, so it has
          * rank 0.
          */
         DateConsultation("Date de consultation", true, "\"BENE:pk_Bene\""),
        pk_BENE("Clé Bene a mettre a jour", false, "\"BENE:pk_Bene\""),
        IDLabo("Identifiant Labo ", false, "\"BENE:pk_Bene\""),
       NumDossier("Dossier associé", false, "\"BENE:pk_Bene\""),
    		;

         private Parametre templ;
        V_BENE_MAN_DOSSIER_UP_PARAM() {  }
        V_BENE_MAN_DOSSIER_UP_PARAM(String libelle, boolean requis, String nomCol) 
        {
        	this();
                templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());
        }
        	
    	 @Override
        public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass());}
                
        @Override
        public Parametre getParametre() { 
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), this.ordinal()); }
    }

    enum V_CERTIFICAT_PS_GET_PARAM implements IEnumParametre 
    {
        
         NumIDFactPS("Numéro de facturation du PS",false, "\"SITPS:NumIDFactPS\""),
        IdentitifiantPS("Identificant du certificat",false, "\"CERTPS:IdentifiantPS\""),
         TypeCertificat("TypeCertificat",false, "\"CERTPS:TypeCertificat\""),
         Statut("Statut du certificat",false, "\"CERTPS:Statut\"");

      private Parametre templ;
      V_CERTIFICAT_PS_GET_PARAM() {  }
      V_CERTIFICAT_PS_GET_PARAM(String libelle, boolean requis, String nomCol) 
      {
              this();
              templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());    	
              // nomColonne keeps the raw column string next to the template, so getNomColonne can
              // answer without building a Parametre.
              nomColonne = nomCol;
      }

      @Override
      public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass()); }

      @Override
      public Parametre getParametre() { 
          return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }

     /**
      * This field has no initializer, so the value assigned in the constructor is the one that
      * stays. The same holds in the other enums that declare it.
      */
     private String nomColonne;
     /**
      * Returns the nomCol string given to the constructor. It would be null only for a constant
      * built with the no-argument constructor.
      */
     public String getNomColonne(){return nomColonne;}
     
    }
    
    
     enum V_CODE_PRESTATION_SUPPR_PARAM implements IEnumParametre
    {
       Actif("Activer/desactiver ligne", false, "\"CONVENTION:Actif\"");
                 

       private Parametre templ;
       V_CODE_PRESTATION_SUPPR_PARAM() {  }
       V_CODE_PRESTATION_SUPPR_PARAM(String libelle, boolean requis, String nomCol) 
       {
               this();
               templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());    		
       }

       @Override
       public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass()); }

       @Override
       public Parametre getParametre() { 
           return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }
    }
   
    /**
     * Like the other enums that keep nomColonne, this exposes the column string both through the
     * template and through getNomColonne.
     */
    enum V_CONFIG_GET_PARAM implements IEnumParametre 
    {
       
         CodeInterne("Code interne",false, "\"VAR_CONFIG:CodeInterne\""),
         NumIDFactPS("Numéro de facturation du PS",false, "\"VAR_CONFIG:NumIDFactPS\""),
         DateConsultation("Date de consultation", false, "AMO:DateConsultation");

      private Parametre templ;
      V_CONFIG_GET_PARAM() {  }
      V_CONFIG_GET_PARAM(String libelle, boolean requis, String nomCol) 
      {
              this();
              templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());    
              // Assigned after templ is built, but nothing reads nomColonne during construction,
              // so the order of these two lines does not matter.
              nomColonne = nomCol;
      }

      @Override
      public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass()); }

      @Override
      public Parametre getParametre() { 
          return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }

     private String nomColonne;
     public String getNomColonne(){return nomColonne;}
     
    }

     enum V_CONFIG_UP_PARAM implements IEnumParametre 
    {
      pk_VAR_CONFIG("clé à mettre  à jour",false, "\"VAR_CONFIG:CodeInterne\""),
      /**
       * CodeAction is the only required parameter here. pk_VAR_CONFIG may be absent from a
       * request.
       */
      CodeAction("Mettre a jour (M) , rectifier (R) ou supprimer (S)", true, "AMC:CodeAction");

      private Parametre templ;
      V_CONFIG_UP_PARAM() {  }
      V_CONFIG_UP_PARAM(String libelle, boolean requis, String nomCol) 
      {
              this();
              templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());    	
              nomColonne = nomCol;
      }

      @Override
      public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass()); }

      @Override
      public Parametre getParametre() { 
          return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }

     private String nomColonne;
     public String getNomColonne(){return nomColonne;}
     
    }
     
          
    enum V_CONTRATLABO_UP_PARAM implements IEnumParametre
    {
        CodeAction("CodeAction", true, ""),
          IDLabo("Clé ligne CONTRATPS a mettre a jour", true, "\"FONCTPS:pk_FONCTPS\""),
          NumIDFactPS("Clé ligne FONCTPS a mettre a jour", true, "\"FONCTPS:pk_FONCTPS\""),
          syncOpt("synchronize opt", false, "\"FONCTPS:pk_FONCTPS\""),
         
    		;

         private Parametre templ;
        V_CONTRATLABO_UP_PARAM() {  }
        V_CONTRATLABO_UP_PARAM(String libelle, boolean requis, String nomCol) 
        {
        	this();
                templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());
        }
        	
    	 @Override
        public Parametre[] listeParametres() { return Parametre.listeParametres(V_PS_UP_PARAM.class);}
                
        @Override
        public Parametre getParametre() { 
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), this.ordinal()); }
    }

    
         
    enum V_CONTRATPS_GET_PARAM implements IEnumParametre
    {
       pk_CONTRATPS("id contrat", false, "\"CONTRATPS:pk_CONTRATPS\""),
       fk_FONCTPS("lien situation ps", false, "\"CONTRATPS:fk_FONCTPS\""),
       CategorieContrat("categorieContrat", false, "\"CONTRATPS:CategorieContrat\""),
        IDLabo("ID laboratoire", false, "\"CONTRATPS:fk_FONCTPS\""),
   
       NumIDFactPS("Numero de facturation ps", false, ""),
       NumSituation("NumSituation", false, ""),
       NumIDNat("Identifiant national PS", false, ""),
       
        Nom("Identifiant national PS", false, ""),
        Prenom("Identifiant national PS", false, ""),
         DatePriseEffet("DatePriseEffet", false, ""),
        
        

    		;
    	
    	
    	 private Parametre templ;
        V_CONTRATPS_GET_PARAM() { }
        V_CONTRATPS_GET_PARAM(String libelle, boolean requis, String nomCol) 
        {
                templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());
        }
        @Override
        public Parametre getParametre() { 
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang()); }
        
        @Override
        public Parametre[] listeParametres() { return Parametre.listeParametres(DOSSIER_CODE_SITUATION_RESUME_PARAM.class);}   
    }
  
    
     enum V_CONTRATPS_UP_PARAM implements IEnumParametre
    {
        CodeAction("CodeAction", true, ""),
          /**
           * This semicolon ends the constant list. The one below is an empty member declaration,
           * which the language accepts.
           */
          syncOpt("synchronize opt", false, "\"FONCTPS:pk_FONCTPS\"");
                 
    		;

         private Parametre templ;
        V_CONTRATPS_UP_PARAM() {  }
        V_CONTRATPS_UP_PARAM(String libelle, boolean requis, String nomCol) 
        {
        	this();
                templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());
        }
        	
    	 @Override
        public Parametre[] listeParametres() { return Parametre.listeParametres(V_PS_UP_PARAM.class);}
                
        @Override
        public Parametre getParametre() { 
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), this.ordinal()); }
    }
     
    
     enum V_CONVENTION_CORRESP_UPDATE_PARAM implements IEnumParametre
    {
        Source("Source du fichier", false, "\"CONVENTION:Source\""),
        /**
         * Vider is the last constant. The following semicolon is an extra empty declaration.
         */
        Vider("1 : remplacer par nouvelle table , 0  maj table ", false, "\"CONVENTION:Source\"");
             
    		;

         private Parametre templ;
        V_CONVENTION_CORRESP_UPDATE_PARAM() {  }
        V_CONVENTION_CORRESP_UPDATE_PARAM(String libelle, boolean requis, String nomCol) 
        {
        	this();
                templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());
        }
        	
    	 @Override
        public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass());}
                
        @Override
        public Parametre getParametre() { 
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }
    }
    
    
      enum V_CONVENTION_GET_PARAM implements IEnumParametre 
    {
      pk_CONVENTION("Type de convention",false, "\"CONVENTION:TypeConvention\""),
    	TypeConvention("Type de convention", false, "\"CONVENTION:TypeConvention\""),
        CritereSecondaire("Organisme AMO associé", false, "\"CONVENTION:Libelle\""),
        IndConvGroupee("Indicateur de convention groupée", false, "\"CONVENTION:Libelle\""),
        IDSignataire("Identifiant Signataire (issu rech.regoupement)", false, "\"CONVENTION:Libelle\""),
        NumAMC("Numero AMC", false, "\"CONVENTION:NumAMC\""),
         TypeGestion("Gestion Unique ou séparée ", false, "\"CONVENTION:TypeGestion\""),
    	DateConsultation("Date de consultation", false, "\"CONVENTION:DateConsultation\""),
    	/**
    	 * Source carries the same label as DateConsultation. Callers that tell parameters apart
    	 * must use the constant name, not the label.
    	 */
    	Source("Date de consultation", false, "\"CONVENTION:Source\"");
    		

      private Parametre templ;
      V_CONVENTION_GET_PARAM() {  }
      V_CONVENTION_GET_PARAM(String libelle, boolean requis, String nomCol) 
      {
              this();
              templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());    	

      }

      @Override
      public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass()); }

      @Override
      public Parametre getParametre() { 
          return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }
   
    }

    enum V_CONVENTION_RG_SUPPR_PARAM implements IEnumParametre
    {
       Actif("Activer/desactiver ligne", false, "\"CONVENTION:Actif\"");
                 

       private Parametre templ;
       V_CONVENTION_RG_SUPPR_PARAM() {  }
       V_CONVENTION_RG_SUPPR_PARAM(String libelle, boolean requis, String nomCol) 
       {
               this();
               templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());    		
       }

       @Override
       public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass()); }

       @Override
       public Parametre getParametre() { 
           return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }
    }

       
   
    enum V_CONVENTION_RG_UPDATE_PARAM implements IEnumParametre
    {
       /**
        * Both parameters are required. DatePriseEffet has rank 0 and Source rank 1.
        */
       DatePriseEffet("Date de prise d'effet", true, "\"CONVENTION:DatePriseEffet\""),
       Source("Source du fichier", true, "\"CONVENTION:Source\"");

       private Parametre templ;
       V_CONVENTION_RG_UPDATE_PARAM() {  }
       V_CONVENTION_RG_UPDATE_PARAM(String libelle, boolean requis, String nomCol) 
       {
               this();
               templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());    		
       }

       @Override
       public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass()); }

       @Override
       public Parametre getParametre() { 
           return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }
    }

    
          
    enum V_CORRESP_GET_PARAM implements IEnumParametre
    {
          /**
           * Both lookup keys are optional. Their ranks are 0 for MUTNUM and 1 for NumAMO.
           */
          MUTNUM("Mutnum", false, "\"CORRESP:MUTNUM\""),
          NumAMO("Organisme AMO associé", false, "\"CORRESP:NumAMO\"");

         private Parametre templ;
        V_CORRESP_GET_PARAM() {  }
        V_CORRESP_GET_PARAM(String libelle, boolean requis, String nomCol) 
        {
        	this();
                templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());
        }
        	
    	 @Override
        public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass());}
                
        @Override
        public Parametre getParametre() { 
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }
    }

   }
