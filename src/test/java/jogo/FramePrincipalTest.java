/*
 * Drives the real window through its own hooks. Each test builds a FramePrincipal on the event
 * thread, stops its timer, feeds key events straight to the Teclado, and advances the game by
 * calling the board's tick handler and then painting into a 520 by 440 image. Assertions read the
 * colour at the centre of a cell and, for the players, the coordinate labels. The constants are
 * the RGB values expected for each player, the first bomb, an explosion and the floor.
 */
package jogo;

import static java.awt.event.KeyEvent.*;
import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.Test;

// Runs on the event thread, so the window's own timer and repaints can't tick in between.
public class FramePrincipalTest {
  static final int JOGADOR1 = 0x0000FF, BOMBA1 = 0x000080, JOGADOR2 = 0xFF0000, EXPLOSAO = 0xFFA500, CHAO = 0x008000;
  FramePrincipal frame;
  BufferedImage tela = new BufferedImage(520, 440, BufferedImage.TYPE_INT_RGB);

  void rodar(Runnable teste) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      frame = new FramePrincipal();
      // The constructor has already started the timer; stopping it means only tiques advances the
      // game.
      frame.jogo.timer.stop();
      teste.run();
      frame.dispose();
    });
  }

  void tecla(int id, int tecla) {
    // The event goes straight to the listener, so no keyboard focus is needed.
    KeyEvent e = new KeyEvent(frame, id, 0, 0, tecla, CHAR_UNDEFINED);
    if (id == KEY_PRESSED) {
      frame.teclado.keyPressed(e);
    } else {
      frame.teclado.keyReleased(e);
    }
  }

  void tiques(int quantos) {
    for (int i = 0; i < quantos; i++) {
      // Null is passed because actionPerformed never reads its event.
      frame.jogo.actionPerformed(null);
      frame.jogo.paint(tela.getGraphics());
    }
  }

  int cor(int col, int lin) {
    // Samples the centre pixel of cell (col, lin), so cell (2, 1) is pixel (100, 60); the mask
    // drops the alpha byte.
    return tela.getRGB(col * 40 + 20, lin * 40 + 20) & 0xFFFFFF;
  }

  void jogador1Em(int col, int lin) {
    assertEquals(JOGADOR1, cor(col, lin));
    // The labels hold pixel values at 40 per cell, so cell (2, 1) reads as 80 40.
    assertEquals(col * 40 + " " + lin * 40, frame.coordX1.getText() + " " + frame.coordY1.getText());
  }

  @Test
  public void jogadoresComecamNosCantos() throws Exception {
    rodar(() -> {
      frame.jogo.paint(tela.getGraphics());
      jogador1Em(1, 1);
      assertEquals(JOGADOR2, cor(11, 9));
      assertEquals("440 360", frame.coordX2.getText() + " " + frame.coordY2.getText());
    });
  }

  @Test
  public void jogadorAndaUmaCasaPorTique() throws Exception {
    rodar(() -> {
      tecla(KEY_PRESSED, VK_D);
      tiques(1);
      jogador1Em(2, 1);
      // The start cell is floor again, so the player moved rather than being drawn twice.
      assertEquals(CHAO, cor(1, 1));
    });
  }

  @Test
  public void paredeEBordaParamOJogador() throws Exception {
    rodar(() -> {
      // Row 0 is border and cell (2, 2) is a wall, so both the up move from (1, 1) and the later
      // down move from (2, 1) are refused.
      tecla(KEY_PRESSED, VK_W);
      tiques(1);
      jogador1Em(1, 1);
      tecla(KEY_RELEASED, VK_W);
      tecla(KEY_PRESSED, VK_D);
      tiques(1);
      tecla(KEY_RELEASED, VK_D);
      tecla(KEY_PRESSED, VK_S);
      tiques(1);
      jogador1Em(2, 1);
    });
  }

  // A tap released before the tick fires; the bomb lives 20 ticks, then explodes for 8.
  @Test
  public void bombaExplodeEDesaparece() throws Exception {
    rodar(() -> {
      tecla(KEY_PRESSED, VK_SPACE);
      tecla(KEY_RELEASED, VK_SPACE);
      tiques(1);
      // Walking away keeps the player off the bomb's cell, so its colour stays visible.
      tecla(KEY_PRESSED, VK_D);
      tiques(18);
      assertEquals(BOMBA1, cor(1, 1));
      tiques(1);
      assertEquals(EXPLOSAO, cor(1, 1));
      tiques(8);
      assertEquals(EXPLOSAO, cor(1, 1));
      tiques(1);
      assertEquals(CHAO, cor(1, 1));
    });
  }

  @Test
  public void segurarOTiroDisparaUmaVez() throws Exception {
    rodar(() -> {
      // Space is pressed every tick without a release, as auto-repeat would send it. Only the
      // first press counts as new, so after 20 ticks the single bomb has just exploded.
      for (int i = 0; i < 20; i++) {
        tecla(KEY_PRESSED, VK_SPACE);
        tiques(1);
      }
      assertEquals(EXPLOSAO, cor(1, 1));
    });
  }
}
