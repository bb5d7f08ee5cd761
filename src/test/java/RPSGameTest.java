/*
 * Tests RPSGame through its public fields, starting it the way its host would: init, then start.
 * One test paints a round into an offscreen image and checks the finished state and the drawn
 * result. Another checks that only the reset button starts a new round. The third checks
 * determineWinner for all nine pairings.
 */
import static org.junit.Assert.*;

import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.Test;

// Drives RPSGame as its host does; needs an X display (run under xvfb-run).
public class RPSGameTest {
	
	private RPSGame started() {
		RPSGame game = new RPSGame();
		game.init();
		game.start();
		return game;
	}
	
	@Test
	public void roundCountsDownAndDrawsTheWinner() {
		RPSGame game = started();
		game.player1 = new User("rock", "Bob");
		game.player2 = new User("scissors", "Jill");
		BufferedImage image = new BufferedImage(game.WIDTH, game.HEIGHT, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		game.paint(g);
		assertFalse(game.activeRound);
		assertEquals(0, game.time);
		assertSame(game.player1, game.winner);
		boolean resultDrawn = false;
		// Any non-white pixel in this band counts as the result line having been drawn.
		for (int x = 460; x < 700 && !resultDrawn; x++)
			for (int y = 715; y < 760 && !resultDrawn; y++)
				resultDrawn = image.getRGB(x, y) != 0xFFFFFFFF;
		assertTrue("result line drawn", resultDrawn);
	}
	
	@Test
	public void playAgainStartsANewRoundOnlyFromTheResetButton() {
		RPSGame game = started();
		game.player1 = new User("paper", "Bob");
		game.player2 = new User("rock", "Jill");
		game.winner = game.determineWinner();
		game.activeRound = false;
		User bob = game.player1;
		// This event's source is the game itself, not the reset button, so the finished round must
		// stay as it is.
		game.actionPerformed(new ActionEvent(game, ActionEvent.ACTION_PERFORMED, "other"));
		assertFalse(game.activeRound);
		assertSame(bob, game.winner);
		assertSame(bob, game.player1);
		game.actionPerformed(new ActionEvent(game.reset, ActionEvent.ACTION_PERFORMED, "Play Again!"));
		assertTrue(game.activeRound);
		assertNull(game.winner);
		assertNotSame(bob, game.player1);
		assertTrue(Arrays.asList(game.choice).contains(game.player1.getChoice()));
		assertTrue(Arrays.asList(game.choice).contains(game.player2.getChoice()));
	}
	
	@Test
	public void determineWinnerFollowsTheRules() {
		RPSGame game = new RPSGame();
		// 0: tie, 1: first player wins, 2: second player wins
		int[][] expected = {{0, 2, 1}, {1, 0, 2}, {2, 1, 0}};
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 3; j++) {
				game.player1 = new User(game.choice[i], "Bob");
				game.player2 = new User(game.choice[j], "Jill");
				// Index 0 maps to null, so a tie must return null rather than either player.
				User[] outcome = {null, game.player1, game.player2};
				assertSame(game.choice[i] + " vs " + game.choice[j], outcome[expected[i][j]], game.determineWinner());
			}
	}
}
