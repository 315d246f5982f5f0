package melmevan.core.launch;

import melmevan.filemanager.annotation.BindingIni;

/**
 * Le fichier modules.ini : la section [common] et une section [module%] par module.
 */
public class ModulesIni {

	@BindingIni(value = "common", type = BindingIni.Category.SECTION)
	private CommonModule common;

	@BindingIni(value = "module%", type = BindingIni.Category.SECTION, isarray = true)
	private CallModule[] modules = new CallModule[0];

	public CommonModule getCommon() {
		return this.common;
	}

	public CallModule[] getModules() {
		return this.modules;
	}

	public void setModules(CallModule[] modules) {
		this.modules = modules;
	}

	/**
	 * @return le module de ce nom, null s'il n'est pas declare
	 */
	public CallModule getModule(String name) {
		for (CallModule cm : this.modules) {
			if (cm.getName().equals(name))
				return cm;
		}
		return null;
	}
}
