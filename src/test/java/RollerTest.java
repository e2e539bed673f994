/*
 * Tests a Swing dice roller by launching it, taking the newest frame and searching its component
 * tree for the button and text area. One test checks the initial layout; the other clicks twice
 * and checks the appended text's format and arithmetic.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RollerTest {
	
	Frame frame;
	
	@Before
	public void start() {
		new Roller().go();
		Frame[] frames = Frame.getFrames();
		// Relies on go() having created its window by now and on that window being the last frame
		// listed.
		frame = frames[frames.length - 1];
	}
	
	@After
	public void close() {
		frame.dispose();
	}
	
	// exact class, so the scroll bars' arrow buttons are passed over
	<T> T find(Container c, Class<T> type) {
		for (Component child : c.getComponents()) {
			// Non-matching children are searched recursively; every Swing component is a
			// Container, so the cast holds for them.
			T found = child.getClass() == type ? type.cast(child) : find((Container) child, type);
			if (found != null) return found;
		}
		return null;
	}
	
	@Test
	public void goShowsButtonAndWrappingText() {
		assertTrue(frame.isVisible());
		assertEquals("Generate Geekiness", find(frame, JButton.class).getText());
		JTextArea text = find(frame, JTextArea.class);
		assertTrue(text.getLineWrap());
		assertNotNull(SwingUtilities.getAncestorOfClass(JScrollPane.class, text));
	}
	
	@Test
	public void eachClickAppendsOneSetOfSixScores() {
		JButton button = find(frame, JButton.class);
		button.doClick();
		button.doClick();
		String line = "The rolls are: ([1-6]), ([1-6]), ([1-6]), and ([1-6])\\. This results in: (\\d+)\\.\n";
		// A set is a header, a blank line, six roll lines and one more blank line.
		String set = "This is one set of six results using 4d6, drop the lowest die\\.\n\n(" + line + "){6}\n";
		String all = find(frame, JTextArea.class).getText();
		// Two clicks must yield exactly two sets, with nothing before, between or after them.
		assertTrue(all, all.matches("(" + set + "){2}"));
		Matcher m = Pattern.compile(line).matcher(all);
		while (m.find()) {
			int[] d = new int[5];
			for (int i = 0; i < 5; ++i) d[i] = Integer.parseInt(m.group(i + 1));
			// The first die is the dropped lowest and the other three are in ascending order. For
			// example, rolls 2, 3, 5, 6 give 3+5+6 = 14.
			assertTrue(m.group(), d[0] <= d[1] && d[1] <= d[2] && d[2] <= d[3]);
			assertEquals(m.group(), d[1] + d[2] + d[3], d[4]);
		}
	}
}
