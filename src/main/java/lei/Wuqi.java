package lei;

/**
 * A weapon, known by its name: creatFire, tiquzidan and save() decide everything on that name.
 */
public class Wuqi 
{
	private String name ;//武器名字
	
	public Wuqi(String name)
	{
		this.name = name ;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	
}
