/**
 * A player of a round: a name and the choice made ("rock", "paper" or "scissors").
 */
public class User {
	
	private final String choice, name;
	
	/**
	 * Takes the choice first, then the name, unlike the getters' order.
	 */
	public User(String choice, String name) {
		this.choice = choice;
		this.name = name;
	}
	
	public String getChoice() {
		return choice;
	}
	
	public String getName() {
		return name;
	}
}
