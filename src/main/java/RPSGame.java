import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.ImageIcon;

import netscape.javascript.JSObject;

public class RPSGame extends Applet implements ActionListener {
	
	JSObject room;
	JSObject players;
	final int ROUND_TIME = 5000, HEIGHT = 1000, WIDTH= 1000;
	volatile boolean activeRound; //Boolean to determine if round is active
	Button reset; //Reset Button
	User winner, p1, p2,player1, player2;
	long time;
	String[] choice = {"rock", "paper", "scissors"}; //Array of possible choices
	
	
	// called when the applet is first loaded
	public void init()	{
		setSize(WIDTH,HEIGHT);
		reset=new Button("Play Again!");
		reset.addActionListener(this);
		add(reset);
		// Shows the starting count in whole seconds: 5000 / 1000 = 5.
		time=ROUND_TIME/1000;
	}
	
	// Called when the applet starts
	public void start() {
		// Initialize User Selections
		restart();
	}
	
	//Listener for reset button
	public void actionPerformed(ActionEvent e) {
		if(e.getSource()==reset)
			restart();
	}
	
	//Resets Applet for another game
	public void restart() {
		winner = null;
		activeRound = true;
		// Math.random is below 1.0, so the index is always 0, 1 or 2.
		int one = (int) (Math.random()*3);
		int two = (int) (Math.random()*3);
		player1 = new User(choice[one],"Bob");
		player2 = new User(choice[two],"Jill");
		repaint();
	}

	//Paints directly without clearing the background first
	public void update(Graphics g){
		paint(g);
	}
	
	
	public void paint(Graphics g) {
		g.setColor(Color.WHITE);
		Dimension d = getSize();
		g.fillRect(0, 0, d.width, d.height);
		g.setColor(Color.BLACK);
		Font myFont = new Font("TimesRoman",Font.BOLD,36);
		g.setFont(myFont);
		
		System.out.println("Calling paint");
		
		g.drawString("ROCK, PAPER, SCISSORS!", 300, 100);
		g.drawString(Long.toString(time), 500, 200);
		if(activeRound) {
			long start = System.currentTimeMillis();
			System.out.println("Timer Started!");
			// This loop runs inside paint, so the thread painting the applet is held for the whole
			// round.
			while (activeRound) {
				// Milliseconds left in the round; at 5000 ms it counts 5, 4, ... 0 and goes
				// negative only after the full 5000 ms have passed.
				long remainingTime = ROUND_TIME - (System.currentTimeMillis() - start);
				long seconds = remainingTime / 1000; //calculate the number of seconds remaining
				// Integer division rounds toward zero, so -999..999 ms all give 0; the round ends
				// as soon as the milliseconds left drop below zero.
				if (remainingTime < 0) {
					System.out.println("Timer event reached!");
					activeRound = false;
					winner = determineWinner();
					break;
				}
				// Redraw only when the second changes: the old digit is drawn over in white first,
				// because update skips clearing the background.
				if(time!=seconds) {
					g.setColor(Color.WHITE);
					g.drawString(Long.toString(time), 500, 200);
					time=seconds;
					g.setColor(Color.BLACK);
					g.drawString(Long.toString(time), 500, 200);
					System.out.println(seconds);
				}
			}
			System.out.println("Timer Stopped!");		
		}
		if(!activeRound) {
			String info1 = p1.getName()+" chose "+p1.getChoice();
			String info2 = p2.getName()+" chose "+p2.getChoice();
			g.drawImage(this.getImage(p1.getChoice()), 250, 350, null);//first player image location
			g.drawString(info1, 175, 500);
			
			g.drawImage(this.getImage(p2.getChoice()), 750, 350, null);//second player image location
			g.drawString(info2, 675, 500);
			if(winner==null)
				g.drawString("It's a tie!", 460, 750);
			else
				g.drawString(winner.getName()+" wins!", 460, 750);
		}
	}
	
	public Image getImage(String name) {
		// Looks up resources/rock.png, resources/paper.png or resources/scissors.png on the class
		// path.
		URL imgUrl = this.getClass().getClassLoader().getResource("resources/"+name+".png");
		ImageIcon icon = new ImageIcon(imgUrl);
		return icon.getImage();
		
	}
	/**
	 * Returns the winning User, or null when both choices are equal.
	 */
	public User determineWinner(){
		// p1 and p2 are filled only here, and paint reads them once the round ends, so this must
		// run before the results are drawn.
		p1 = player1;
		p2 = player2;
		String choice1= p1.getChoice();
		String choice2= p2.getChoice();
		if(choice1.equalsIgnoreCase("rock")&&choice2.equalsIgnoreCase("scissors"))
			return p1;
		else if(choice1.equalsIgnoreCase("rock")&&choice2.equalsIgnoreCase("paper"))
			return p2;
		else if(choice1.equalsIgnoreCase("paper")&&choice2.equalsIgnoreCase("rock"))
			return p1;
		else if(choice1.equalsIgnoreCase("paper")&&choice2.equalsIgnoreCase("scissors"))
			return p2;
		else if(choice1.equalsIgnoreCase("scissors")&&choice2.equalsIgnoreCase("paper"))
			return p1;
		else if(choice1.equalsIgnoreCase("scissors")&&choice2.equalsIgnoreCase("rock"))
			return p2;
		else 
			return null;
	}

}
