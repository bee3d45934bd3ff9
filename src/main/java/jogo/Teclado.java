package jogo;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashSet;
import java.util.Set;

public class Teclado implements KeyListener {
  private Set<Integer> apertadas = new HashSet<>();
  // Pressed since the last check; the auto-repeat of a held key doesn't add it again.
  private Set<Integer> novas = new HashSet<>();

  public boolean teclaApertada(int tecla) {
    return apertadas.contains(tecla);
  }

  public boolean teclaApertadaPrimeiraVez(int tecla) {
    return novas.remove(tecla);
  }

  public void keyPressed(KeyEvent e) {
    if (apertadas.add(e.getKeyCode())) {
      novas.add(e.getKeyCode());
    }
  }

  public void keyReleased(KeyEvent e) {
    apertadas.remove(e.getKeyCode());
  }

  public void keyTyped(KeyEvent e) {
  }
}
